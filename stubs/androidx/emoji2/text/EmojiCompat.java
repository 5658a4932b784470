// Stand-in for androidx.emoji2.text.EmojiCompat (called members only).
package androidx.emoji2.text;

public class EmojiCompat {

    private EmojiCompat() {
    }

    /** EmojiCompat.MetadataRepoLoaderCallback. */
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(MetadataRepo metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }
}
