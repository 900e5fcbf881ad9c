package net.dalnono.ffmpeg;

import java.io.Serializable;

public class VIDEO_DECODER_INFO implements Serializable {
    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public static final int DECODE_SOFTWARE                 = 0;
    public static final int DECODE_HARDWARE_ACTIVE          = 1;
    public static final int DECODE_HARDWARE_FELL_BACK       = 2;
    public static final int PROFILE_UNKNOWN                 = -99;

    public int decodeMode;   // DECODE_SOFTWARE / DECODE_HARDWARE_ACTIVE / DECODE_HARDWARE_FELL_BACK
    public int hwConfirmed;  // nonzero when hardware decoding was confirmed
    public int width;
    public int height;
    public int bitDepth;     // e.g. 8, 10, 12 (0 if not initialised)
    public int level;        // codec level (0 if unknown)

    /**
     * Starts as PROFILE_UNKNOWN rather than 0; the int fields above default to 0, which for
     * decodeMode means DECODE_SOFTWARE.
     */
    public int profileId         = PROFILE_UNKNOWN;

    // String fields: initialised to "" so Java callers always get a non-null value.
    public String codec          = "";  // e.g. "h264"
    public String profile        = "";  // e.g. "High", "Main", "Constrained Baseline"
    public String pixelFormat    = "";  // e.g. "yuv420p10le"
    public String hwBackend      = "";  // e.g. "VideoToolbox" / "MediaCodec" / ""

    public int getDecodeMode()   { return decodeMode; }
    public boolean isHwConfirmed(){ return hwConfirmed != 0; }
    public int getWidth()        { return width; }
    public int getHeight()       { return height; }
    public int getBitDepth()     { return bitDepth; }
    public int getLevel()        { return level; }
    public int getProfileId()    { return profileId; }
    /**
     * The fields are public and may be set to null, so the getters map null back to "".
     */
    public String getCodec()     { return codec  != null ? codec     : ""; }
    public String getProfile()   { return profile != null ? profile  : ""; }
    public String getPixelFormat(){ return pixelFormat != null ? pixelFormat : ""; }
    public String getHwBackend() { return hwBackend != null ? hwBackend : ""; }

    /**
     * Returns true only when the decode mode is hardware-active and hardware
     * decoding was confirmed.
     */
    public boolean isHardwareActive() {
        // A hardware-active mode without confirmation, or confirmation under another mode, both
        // yield false.
        return decodeMode == DECODE_HARDWARE_ACTIVE && hwConfirmed != 0;
    }
}
