/*
 * Holds one detected box: position, size, classifier number and name, flags, color and a validity
 * flag. The int-argument getters treat stored values as parts of 999 and rescale them to a range
 * of max. Centroids add half the size to the position. reset clears every field, and set copies
 * every field from another instance.
 */
package net.dalnono.ffmpeg;

import java.io.Serializable;

public class B2_EXT_OD_V2 implements Serializable {
    private boolean fValid;
    private int bExtID;
    private int bVersion;
    private int bX;
    private int bY;
    private int bWidth;
    private int bHeight;
    private String sClassifier;
    private int bClassifier;
    private int bFlags;
    private int bColor;

    public B2_EXT_OD_V2() {
        reset();
    }

    public B2_EXT_OD_V2(B2_EXT_OD_V2 v) {
        // this() runs reset first, then set overwrites every field from v.
        this();
        set(v);
    }

    public void set(B2_EXT_OD_V2 v) {
        // v must be non-null, or the first getter call throws NullPointerException.
        this.fValid = v.isValid();
        this.bExtID = v.getExtID();
        this.bVersion = v.getVersion();
        this.bX = v.getX();
        this.bY = v.getY();
        this.bWidth = v.getWidth();
        this.bHeight = v.getHeight();
        this.sClassifier = v.getClassifierName();
        this.bClassifier = v.getClassifier();
        this.bFlags = v.getFlags();
        this.bColor = v.getColor();
    }

    public void reset() {
        this.fValid = false;
        this.bExtID = 0;
        this.bVersion = 0;
        this.bX = 0;
        this.bY = 0;
        this.bWidth = 0;
        this.bHeight = 0;
        // Resetting to a string rather than null keeps getClassifierName non-null until
        // setClassName is given null.
        this.sClassifier = "";
        this.bClassifier = 0;
        this.bFlags = 0;
        this.bColor = 0;
    }

    public int getExtID() { return bExtID; }
    public void setExtID(int bExtID) { this.bExtID = bExtID; }
    public boolean isValid() { return fValid; }
    public void setValid(boolean fValid) { this.fValid = fValid; }
    public int getVersion() { return bVersion; }
    public void setVersion(int bVersion) { this.bVersion = bVersion; }
    public int getX() { return bX; }
    /**
     * Scales by (max + 0.5) / 999 and truncates toward zero. For example, bX = 500 and max = 1920
     * give 960250 / 999 = 961.2, so the result is 961.
     */
    public int getX(int max) { return (int)(bX * (max + 0.5) / 999); }
    public void setX(int bX) { this.bX = bX; }
    public int getY() { return bY; }
    public int getY(int max) { return (int)(bY * (max + 0.5) / 999); }
    public void setY(int bY) { this.bY = bY; }
    /**
     * Integer division floors half the width, so bX = 10 and bWidth = 5 give 12.
     */
    public int getXCentroid() { return bX + bWidth / 2; }
    /**
     * Truncates scaled position and scaled width separately, so the result can differ by one from
     * scaling the raw centroid.
     */
    public int getXCentroid(int max) { return getX(max) + getWidth(max) / 2; }
    public int getYCentroid() { return bY + bHeight / 2; }
    public int getYCentroid(int max) { return getY(max) + getHeight(max) / 2; }
    public int getClassifier() { return bClassifier; }
    public void setClass(int bClassifier) { this.bClassifier = bClassifier; }
    public String getClassifierName() { return sClassifier; }
    public void setClassName(String sClassifier) { this.sClassifier = sClassifier; }
    public int getFlags() { return bFlags; }
    public void setFlags(int bFlags) { this.bFlags = bFlags; }
    public int getColor() { return bColor; }
    public void setColor(int bColor) { this.bColor = bColor; }
    public int getWidth() { return bWidth; }
    public int getWidth(int max) { return (int)(bWidth * (max + 0.5) / 999); }
    public void setWidth(int bWidth) { this.bWidth = bWidth; }
    public int getHeight() { return bHeight; }
    public int getHeight(int max) { return (int)(bHeight * (max + 0.5) / 999); }
    public void setHeight(int bHeight) { this.bHeight = bHeight; }
}
