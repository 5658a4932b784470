// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (called members only).
package androidx.emoji2.text;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.FontsContract;

import fontprovider.FontResult;

import java.util.ArrayList;
import java.util.List;

public class j_2 {

    private j_2() {
    }

    /** Stand-in for FontRequestEmojiCompatConfig.FontProviderHelper: asks a font provider for fonts. */
    public static class a_2 {

        /**
         * Queries the provider with this authority for the fonts matching the query, one
         * FontResult per row (the provider's certificates are not checked here).
         */
        public FontResult[] fetchFonts(Context context, String authority, String query)
                throws PackageManager.NameNotFoundException {
            if (context.getPackageManager().resolveContentProvider(authority, 0) == null) {
                throw new PackageManager.NameNotFoundException("No package found for authority: " + authority);
            }
            Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).build();
            Uri fileBaseUri = uri.buildUpon().appendPath("file").build();
            List<FontResult> fonts = new ArrayList<>();
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[] {FontsContract.Columns._ID, FontsContract.Columns.FILE_ID,
                            FontsContract.Columns.WEIGHT, FontsContract.Columns.ITALIC,
                            FontsContract.Columns.RESULT_CODE},
                    "query = ?", new String[] {query}, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    int resultCode = cursor.getInt(4);
                    long fileId = cursor.getLong(1);
                    Uri fileUri = cursor.isNull(1) || fileId == -1 ?
                            ContentUris.withAppendedId(uri, cursor.getLong(0)) :
                            ContentUris.withAppendedId(fileBaseUri, fileId);
                    int weight = cursor.isNull(2) ? 400 : cursor.getInt(2);
                    boolean italic = !cursor.isNull(3) && cursor.getInt(3) == 1;
                    fonts.add(new FontResult(fileUri, weight, italic, resultCode));
                }
            }
            return fonts.toArray(new FontResult[0]);
        }
    }

    /** Stand-in for FontRequestEmojiCompatConfig.FontRequestMetadataLoader. */
    public static class b_2 {

        /** mLock */
        public final Object d_4 = new Object();
        /** mCallback: told of the loaded metadata or the failure; null once cleaned up. */
        public d_2.h_2 h;
        /** mFontProviderHelper */
        public final a_2 c;
        /** mContext */
        public final Context a;
        public final String authority;
        public final String query;

        public b_2(Context context, String authority, String query, a_2 helper) {
            this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.authority = authority;
            this.query = query;
            this.c = helper;
        }

        /** retrieveFontInfo: the first font the provider gives. */
        public FontResult d() throws PackageManager.NameNotFoundException {
            FontResult[] fonts = c.fetchFonts(a, authority, query);
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return fonts[0];
        }

        /** cleanUp: drops the callback, so no later result is delivered. */
        public void b() {
            synchronized (d_4) {
                h = null;
            }
        }
    }
}
