package com.elverel.hindimusic.service;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class NewsJetInstanceIDService extends FirebaseInstanceIdService {
	private static final String TAG = NewsJetInstanceIDService.class.getSimpleName();

	@Override
	public void onTokenRefresh() {
		String refreshedToken = FirebaseInstanceId.getInstance().getToken();
		// The token itself is not written to the log
		Log.d(TAG, "Refreshed token received");

		sendRegistrationToServer(refreshedToken);
	}

	/**
	 * Only logs the call; the token is not sent anywhere.
	 *
	 * @param token The new token.
	 */
	private void sendRegistrationToServer(String token) {
		Log.v(TAG, "sendRegistrationToServer");
	}
}
