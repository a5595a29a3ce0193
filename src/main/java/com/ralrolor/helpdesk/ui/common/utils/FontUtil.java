/*
 * Loads typefaces from app assets through a lazily created FontManager singleton that caches each
 * one by asset path, so a font is read once after it first loads. The singleton keeps the
 * AssetManager of the first context passed to getInstance. The static helpers read an asset path
 * from a string resource before asking the manager. initializeDefaultAppFont separately sets
 * Calligraphy's global default font path and attribute.
 */
package com.ralrolor.helpdesk.ui.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

import androidx.annotation.AttrRes;

import com.ralrolor.helpdesk.R;

import java.util.HashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class FontUtil {
    public static class FontManager {
        private static FontManager instance;
        private static final String TAG = FontManager.class.getName();
        private AssetManager mgr;
        private Map<String, Typeface> fonts;

        private FontManager(AssetManager mgr) {
            this.mgr = mgr;
            fonts = new HashMap<>();
        }

        private static void init (AssetManager assets) {
            instance = new FontManager(assets);
        }

        public static FontManager getInstance(Context context) {
            if (null == instance) {
                init(context.getAssets());
            }
            return instance;
        }

        public Typeface getFont(String asset) {
            Typeface tf = null;
            // A cache hit returns straight away; a miss loads the file and stores it only after
            // createFromAsset returns.
            if (fonts.containsKey(asset)) {
                return fonts.get(asset);
            }
            else {
                try {
                    tf = Typeface.createFromAsset(mgr, asset);
                    fonts.put(asset, tf);
                }
                catch (Exception e) {
                    // A failed load is logged and leaves tf null, which leads to the
                    // RuntimeException below, so callers get an exception rather than null.
                    Log.wtf(TAG, e);
                }
            }

            if (tf != null) {
                return tf;
            }
            else {
                throw new RuntimeException("Incorrect Typeface path name");
            }
        }

        public void initializeDefaultAppFont(String path, @AttrRes int attrId) {
            CalligraphyConfig mainFontWithCustomAttributes = new CalligraphyConfig.Builder()
                    .setDefaultFontPath(path)
                    .setFontAttrId(attrId)
                    .build();

            CalligraphyConfig.initDefault(mainFontWithCustomAttributes);
        }
    }

    public static Typeface getProximaNovaRegular(Context c) {
        return FontManager.getInstance(c).getFont(c.getResources().getString(R.string.Roboto_Reg));
    }

    public static Typeface getRobotoMedium(Context c) {
        return FontManager.getInstance(c).getFont(c.getResources().getString(R.string.Roboto_Medium));
    }
}
