/*
 * Reads two device identifiers kept in a PreferenceStore under fixed keys, and at startup fills in
 * the utdId when it is missing. getUuid returns the same stored value as getUtdId.
 */
package com.elverel.hindimusic.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class StatConfigHelper {
    public static final String utdIdKey = "f0451956b9a89f3a3be79eab63dfcac3";
    public static final String aidKey = "0a20d0a1f0f6beee0016fdc1ec72a1ae";

    public static final String getUuid(PreferenceStore store) {
        return getUtdId(store);
    }

    public static final String getUtdId(PreferenceStore store) {
        return store.get(utdIdKey);
    }

    public static final String getAid(PreferenceStore store) {
        return store.get(aidKey);
    }
    
    /**
     * 初始化stat设备标识
     */
    public static void initUuid(Context context, PreferenceStore store) {
        String uuidStr = getUuid(store);
        String utdid = getUtdId(store);
        String aid = getAid(store);
        Log.i("UuidGenerator", "init utdId=" + utdid + ", aid=" + aid + ", uuid=" + uuidStr);

        boolean isUtdIdEmpty = StringUtils.isEmpty(utdid);
        boolean isAidEmpty = StringUtils.isEmpty(aid);
        if (isUtdIdEmpty || isAidEmpty) {
        	if(isUtdIdEmpty){
        		// The new value comes from com.c.a.a_2.a with the context; a null or empty result
        		// is not stored, so a later init tries again.
        		String newUtdId = com.c.a.a_2.a(context);
                Log.i("UuidGenerator", "init, get utdId=" + newUtdId);
                if (!TextUtils.isEmpty(newUtdId)) {
                    // Before storing, '+' becomes '-' and '/' becomes '_', e.g. "ab+c/d" is saved
                    // as "ab-c_d".
                    store.put(utdIdKey, newUtdId.replace('+', '-').replace('/', '_'));
                }
        	}
        }
    }
}
