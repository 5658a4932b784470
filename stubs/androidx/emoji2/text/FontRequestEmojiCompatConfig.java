// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (called members only).
package androidx.emoji2.text;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.FontsContract;

import androidx.core.provider.FontsContractCompat.FontInfo;

import java.util.ArrayList;
import java.util.List;

public class FontRequestEmojiCompatConfig {

    private FontRequestEmojiCompatConfig() {
    }

    /** FontRequestEmojiCompatConfig.FontProviderHelper: asks a font provider for fonts. */
    public static class FontProviderHelper {

        /**
         * Queries the provider with this authority for the fonts matching the query, one
         * FontInfo per row (the provider's certificates are not checked here).
         */
        public FontInfo[] fetchFonts(Context context, String authority, String query)
                throws PackageManager.NameNotFoundException {
            if (context.getPackageManager().resolveContentProvider(authority, 0) == null) {
                throw new PackageManager.NameNotFoundException("No package found for authority: " + authority);
            }
            Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).build();
            Uri fileBaseUri = uri.buildUpon().appendPath("file").build();
            List<FontInfo> fonts = new ArrayList<>();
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
                    fonts.add(new FontInfo(fileUri, weight, italic, resultCode));
                }
            }
            return fonts.toArray(new FontInfo[0]);
        }
    }

    /** FontRequestEmojiCompatConfig.FontRequestMetadataLoader. */
    public static class FontRequestMetadataLoader {

        public final Object mLock = new Object();
        /** Told of the loaded metadata or the failure; null once cleaned up. */
        public EmojiCompat.MetadataRepoLoaderCallback mCallback;
        public final FontProviderHelper mFontProviderHelper;
        public final Context mContext;
        public final String authority;
        public final String query;

        public FontRequestMetadataLoader(Context context, String authority, String query, FontProviderHelper helper) {
            this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.authority = authority;
            this.query = query;
            this.mFontProviderHelper = helper;
        }

        /** The first font the provider gives. */
        public FontInfo retrieveFontInfo() throws PackageManager.NameNotFoundException {
            // The library's helper returns a result with a status code, and retrieveFontInfo
            // throws when it is not OK and wraps NameNotFoundException in a RuntimeException; here
            // only an empty array throws and that exception passes through.
            FontInfo[] fonts = mFontProviderHelper.fetchFonts(mContext, authority, query);
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return fonts[0];
        }

        /** Drops the callback, so no later result is delivered. */
        public void cleanUp() {
            // The library's cleanUp also unregisters its content observer and lets go of its
            // handler and executor; this stub keeps none and only drops the callback.
            synchronized (mLock) {
                mCallback = null;
            }
        }
    }
}
