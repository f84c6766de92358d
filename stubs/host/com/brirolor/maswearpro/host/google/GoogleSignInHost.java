/*
 * Stand-in for Google's sign-in screen (Play services can't run here), for the tests: the result
 * that it hands back to the activity which started GoogleSignInClient.getSignInIntent(), holding a
 * signed-in account with the given id and a made-up id token.
 */
package com.brirolor.maswearpro.host.google;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInHost {

    public static Intent result(String id, String email) throws JSONException {
        // The expiry is as late as a long allows, so unlike a real account it never lapses.
        JSONObject account = new JSONObject().put("id", id).put("tokenId", "id-token-" + id).put("email", email)
                .put("obfuscatedIdentifier", id).put("expirationTime", String.valueOf(Long.MAX_VALUE / 1000))
                .put("grantedScopes", new org.json.JSONArray());
        // Play services' own JSON form of an account (GoogleSignInAccount.zaa reads it back)
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
    }
}
