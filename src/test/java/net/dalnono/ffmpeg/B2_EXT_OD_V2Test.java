/*
 * Checks the detection box type. The copy constructor and set must carry all eleven fields, and
 * reset must clear a copy to zeros and an empty name without touching its source. It also checks
 * what the frame-scaling and centroid getters return for chosen grid values. The helpers filled
 * and assertSameFields are shared with the serialization test.
 */
package net.dalnono.ffmpeg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class B2_EXT_OD_V2Test {
    /**
     * Gives each field a distinct non-zero value, so a swapped or dropped field shows up as a
     * mismatch instead of matching by chance.
     */
    static B2_EXT_OD_V2 filled() {
        B2_EXT_OD_V2 v = new B2_EXT_OD_V2();
        v.setValid(true);
        v.setExtID(1);
        v.setVersion(2);
        v.setX(3);
        v.setY(4);
        v.setWidth(5);
        v.setHeight(6);
        v.setClassName("person");
        v.setClass(7);
        v.setFlags(8);
        v.setColor(9);
        return v;
    }

    /**
     * Compares the raw grid values through the no-argument getters, not the frame-scaled ones.
     */
    static void assertSameFields(B2_EXT_OD_V2 a, B2_EXT_OD_V2 b) {
        assertEquals(a.isValid(), b.isValid());
        assertEquals(a.getExtID(), b.getExtID());
        assertEquals(a.getVersion(), b.getVersion());
        assertEquals(a.getX(), b.getX());
        assertEquals(a.getY(), b.getY());
        assertEquals(a.getWidth(), b.getWidth());
        assertEquals(a.getHeight(), b.getHeight());
        assertEquals(a.getClassifierName(), b.getClassifierName());
        assertEquals(a.getClassifier(), b.getClassifier());
        assertEquals(a.getFlags(), b.getFlags());
        assertEquals(a.getColor(), b.getColor());
    }

    @Test
    public void copyCarriesEveryFieldAndResetClears() {
        B2_EXT_OD_V2 v = filled();
        B2_EXT_OD_V2 copy = new B2_EXT_OD_V2(v);
        assertSameFields(v, copy);
        assertTrue(copy.isValid());
        assertEquals("person", copy.getClassifierName());

        B2_EXT_OD_V2 target = new B2_EXT_OD_V2();
        target.set(v);
        assertSameFields(v, target);

        copy.reset();
        assertFalse(copy.isValid());
        assertEquals("", copy.getClassifierName());
        int[] cleared = {copy.getExtID(), copy.getVersion(), copy.getX(), copy.getY(), copy.getWidth(),
                copy.getHeight(), copy.getClassifier(), copy.getFlags(), copy.getColor()};
        assertArrayEquals(new int[9], cleared);
        // The source still reads color 9, so resetting the copy did not reach the original.
        assertEquals(9, v.getColor());
    }

    @Test
    public void scalesGridToFrameTruncating() {
        B2_EXT_OD_V2 v = new B2_EXT_OD_V2();
        v.setX(999);
        v.setY(500);
        v.setWidth(999);
        v.setHeight(500);
        // The top grid value 999 is expected to map to the full frame size (1920 here, and 1080
        // below). The value 500 on a 1920 frame is expected as 961.
        assertEquals(1920, v.getX(1920));
        assertEquals(961, v.getY(1920));
        assertEquals(1920, v.getWidth(1920));
        assertEquals(961, v.getHeight(1920));
        assertEquals(1080, v.getWidth(1080));
    }

    @Test
    public void centroidsHalveByIntegerDivision() {
        B2_EXT_OD_V2 v = new B2_EXT_OD_V2();
        v.setX(10);
        v.setY(20);
        v.setWidth(7);
        v.setHeight(9);
        // Expected values are the origin plus half the extent with the remainder dropped: 10 + 7/2
        // = 13 and 20 + 9/2 = 24.
        assertEquals(13, v.getXCentroid());
        assertEquals(24, v.getYCentroid());

        v.setX(0);
        v.setY(0);
        v.setWidth(3);
        v.setHeight(3);
        // Scaled width 5 (5.77 truncated) halves to 2; the raw centroid 1 scales to 1.
        assertEquals(2, v.getXCentroid(1920));
        assertEquals(2, v.getYCentroid(1920));
        // Scaling the raw centroid through a second box gives 1, not 2. So getXCentroid(int) is
        // not the same as scaling getXCentroid().
        B2_EXT_OD_V2 rawCentroid = new B2_EXT_OD_V2();
        rawCentroid.setX(v.getXCentroid());
        assertEquals(1, rawCentroid.getX(1920));
    }
}
