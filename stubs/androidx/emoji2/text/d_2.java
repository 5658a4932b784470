// Stand-in for androidx.emoji2.text.EmojiCompat (called members only).
package androidx.emoji2.text;

public class d_2 {

    private d_2() {
    }

    /** Stand-in for EmojiCompat.MetadataRepoLoaderCallback. */
    public abstract static class h_2 {
        /** onLoaded */
        public abstract void b(l_2 metadataRepo);

        /** onFailed */
        public abstract void a(Throwable throwable);
    }
}
