/*
 * Checks a freshly constructed decoder description's defaults and that its string getters turn
 * null fields into empty strings. It also checks that hardware is reported active only when the
 * mode is the active one and confirmation is set.
 */
package net.dalnono.ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VIDEO_DECODER_INFOTest {
    @Test
    public void newInfoReportsSoftwareAndNullStringsReadEmpty() {
        VIDEO_DECODER_INFO info = new VIDEO_DECODER_INFO();
        assertEquals(VIDEO_DECODER_INFO.DECODE_SOFTWARE, info.getDecodeMode());
        assertEquals(VIDEO_DECODER_INFO.PROFILE_UNKNOWN, info.getProfileId());
        assertFalse(info.isHwConfirmed());
        assertEquals("", info.getCodec());
        assertEquals("", info.getProfile());
        assertEquals("", info.getPixelFormat());
        assertEquals("", info.getHwBackend());

        // Null public string fields must not leak through: each getter still returns an empty
        // string.
        info.codec = null;
        info.profile = null;
        info.pixelFormat = null;
        info.hwBackend = null;
        assertEquals("", info.getCodec());
        assertEquals("", info.getProfile());
        assertEquals("", info.getPixelFormat());
        assertEquals("", info.getHwBackend());
    }

    @Test
    public void hardwareActiveNeedsActiveModeAndConfirmation() {
        VIDEO_DECODER_INFO info = new VIDEO_DECODER_INFO();
        info.decodeMode = VIDEO_DECODER_INFO.DECODE_HARDWARE_ACTIVE;
        assertFalse(info.isHardwareActive());
        // A confirmation of 2, not just 1, counts as confirmed. The fell-back and software modes
        // then read false even while confirmation stays set.
        info.hwConfirmed = 2;
        assertTrue(info.isHardwareActive());
        info.decodeMode = VIDEO_DECODER_INFO.DECODE_HARDWARE_FELL_BACK;
        assertFalse(info.isHardwareActive());
        info.decodeMode = VIDEO_DECODER_INFO.DECODE_SOFTWARE;
        assertFalse(info.isHardwareActive());
    }
}
