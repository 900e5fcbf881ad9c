/*
 * Round-trips both value types through Java object serialization in memory and checks that every
 * field read back matches. The box is compared with the box test's helpers and the decoder field
 * by field through its getters. The test also pins the decoder type's serialVersionUID at 1.
 */
package net.dalnono.ffmpeg;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import org.junit.Test;

public class SerializationTest {
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the output stream first flushes its buffered data, so the byte array holds the
        // whole object before it is read back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // The cast is unchecked: if the stream held another type, ClassCastException would
            // surface at the caller's assignment rather than here.
            return (T) in.readObject();
        }
    }

    @Test
    public void roundTripKeepsFieldsOfBoth() throws Exception {
        B2_EXT_OD_V2 v = B2_EXT_OD_V2Test.filled();
        B2_EXT_OD_V2Test.assertSameFields(v, roundTrip(v));

        VIDEO_DECODER_INFO info = new VIDEO_DECODER_INFO();
        info.decodeMode = VIDEO_DECODER_INFO.DECODE_HARDWARE_ACTIVE;
        info.hwConfirmed = 1;
        info.width = 1920;
        info.height = 1080;
        info.bitDepth = 10;
        info.level = 41;
        info.profileId = 100;
        info.codec = "h264";
        info.profile = "High";
        info.pixelFormat = "yuv420p10le";
        info.hwBackend = "MediaCodec";
        VIDEO_DECODER_INFO back = roundTrip(info);
        assertEquals(info.getDecodeMode(), back.getDecodeMode());
        assertEquals(info.isHardwareActive(), back.isHardwareActive());
        assertEquals(info.getWidth(), back.getWidth());
        assertEquals(info.getHeight(), back.getHeight());
        assertEquals(info.getBitDepth(), back.getBitDepth());
        assertEquals(info.getLevel(), back.getLevel());
        assertEquals(info.getProfileId(), back.getProfileId());
        assertEquals(info.getCodec(), back.getCodec());
        assertEquals(info.getProfile(), back.getProfile());
        assertEquals(info.getPixelFormat(), back.getPixelFormat());
        assertEquals(info.getHwBackend(), back.getHwBackend());

        // Data written under one serialVersionUID fails to deserialize with InvalidClassException
        // under another, so the value is fixed at 1L.
        assertEquals(1L, ObjectStreamClass.lookup(VIDEO_DECODER_INFO.class).getSerialVersionUID());
    }
}
