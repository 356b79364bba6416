/*
 * Background service that turns a Location into a one-line address on its worker thread and posts
 * the outcome to the caller's ResultReceiver. onHandleIntent reads the receiver and the location
 * from the intent extras and asks Geocoder for at most one match. Once a receiver is found, every
 * outcome goes through deliverResult with a result code: 0 means no location, 1 means no address
 * or a failed lookup, and 2 means success.
 */
package com.landevan.uctati.mobilemuslim;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class GetAddressIntentService extends IntentService {
    // Receives the address lookup results.
    public ResultReceiver resultReceiver;

    public GetAddressIntentService() {
        super("GetAddressIntentService");
    }

    /**
     * The receiver must read the keys address_result and countryCode from the bundle.
     */
    public final void deliverResult(int resultCode, String addressResult, String countryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("address_result", addressResult);
        bundle.putString("countryCode", countryCode);
        resultReceiver.send(resultCode, bundle);
    }


    @Override
    public void onHandleIntent(Intent intent) {

        resultReceiver = Objects.requireNonNull(intent).getParcelableExtra("add_receiver");
        if (resultReceiver == null) {
            Log.e("GetAddressIntentService", "No receiver, not processing the request further");
            return;
        }
        //check for a location
        Location location = intent.getParcelableExtra("add_location");
        if (location == null) {
            deliverResult(0, "No location, can't go further without location", "");
            return;
        }
        //all right, now we're ready to get address
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addressList = null;
        try {
            // The result limit is 1, so only the first match is ever used.
            addressList = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);
        } catch (Exception ioException) {
            // Any exception leaves addressList null and is reported as code 1, the same as an
            // empty result.
            Log.e("", "Error in getting address for the location");
        }
        if (addressList == null || addressList.size() == 0) {
            deliverResult(1, "", "");
        } else {
            Address address = addressList.get(0);

            // Example: locality Bandung, admin area Jawa Barat and country Indonesia give
            // "Bandung, Jawa Barat, Indonesia". A missing part prints as the word null.
            deliverResult(2, address.getLocality() + ", " + address.getAdminArea() + ", " + address.getCountryName(), address.getCountryCode());
        }
    }
}
