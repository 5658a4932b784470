package consent;

/** Maps a consent request code to the ad it asks for: 0 the banner, 1 the interstitial, -1 nothing. */
public final class ConsentChoice {

    public static int choiceFor(int requestCode) {
        switch (requestCode) {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                return -1;
        }
    }
}
