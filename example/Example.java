/*
 * Builds a detection box from six command-line integers, copies it through the copy constructor,
 * and prints the copy's position, size and centroid scaled from the 0..999 grid to the given frame
 * size. It then fills a decoder description by direct field writes and prints what its getters
 * report.
 */
import net.dalnono.ffmpeg.B2_EXT_OD_V2;
import net.dalnono.ffmpeg.VIDEO_DECODER_INFO;

/**
 * Usage: Example x y width height frameWidth frameHeight (box on the 0..999 grid).
 */
public class Example {
    public static void main(String[] args) {
        // Any other argument count exits with status 2 before parsing. A non-numeric argument
        // makes parseInt throw NumberFormatException.
        if (args.length != 6) {
            System.err.println("usage: Example x y width height frameWidth frameHeight");
            System.exit(2);
        }
        int frameWidth = Integer.parseInt(args[4]);
        int frameHeight = Integer.parseInt(args[5]);

        B2_EXT_OD_V2 detected = new B2_EXT_OD_V2();
        detected.setValid(true);
        detected.setX(Integer.parseInt(args[0]));
        detected.setY(Integer.parseInt(args[1]));
        detected.setWidth(Integer.parseInt(args[2]));
        detected.setHeight(Integer.parseInt(args[3]));
        detected.setClassName("person");
        B2_EXT_OD_V2 box = new B2_EXT_OD_V2(detected);

        System.out.printf("%s box on %dx%d: x=%d y=%d width=%d height=%d%n", box.getClassifierName(),
                frameWidth, frameHeight, box.getX(frameWidth), box.getY(frameHeight),
                box.getWidth(frameWidth), box.getHeight(frameHeight));
        System.out.printf("centroid: %d,%d%n", box.getXCentroid(frameWidth), box.getYCentroid(frameHeight));

        VIDEO_DECODER_INFO info = new VIDEO_DECODER_INFO();
        info.codec = "h264";
        info.profile = "High";
        info.decodeMode = VIDEO_DECODER_INFO.DECODE_HARDWARE_ACTIVE;
        // A confirmation of 1 together with the active mode makes hardwareActive print true. The
        // backend is left unset, so it prints as an empty string.
        info.hwConfirmed = 1;
        System.out.printf("decoder: codec=%s profile=%s mode=%d confirmed=%b backend='%s' hardwareActive=%b%n",
                info.getCodec(), info.getProfile(), info.getDecodeMode(), info.isHwConfirmed(),
                info.getHwBackend(), info.isHardwareActive());
    }
}
