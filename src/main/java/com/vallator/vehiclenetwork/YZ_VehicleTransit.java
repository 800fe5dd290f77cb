/*
 * Declares the client calls for a vehicle terminal: setup and teardown with a convert server, a
 * subscriber endpoint and a listener, then login and logout, status, GPS upload, traffic query,
 * weather lookup and vehicle data upload. Each call returns the int status described below.
 */
package com.vallator.vehiclenetwork;

import com.vallator.vehiclenetwork.listen.VehicleTransitListen;
import com.vallator.vehiclenetwork.sturt.LocationSturt;
import com.vallator.vehiclenetwork.sturt.VehicleDataStruct;
import com.vallator.vehiclenetwork.sturt.WeatherSturt;

/**
 * Every operation returns an int status code: 0 when done, -1 when the convert server can't be
 * reached, otherwise the server's refusal.
 */
public interface YZ_VehicleTransit {
	
	/**
	 * Must succeed before any other call; in the implementation, calls made before it return -1.
	 */
	int yz_2_init(String ConvertServIP, int ConvertServPort, 
			String Subscriber, int SubscriberPort, 
			String CenterId, VehicleTransitListen vehicleTransitListen);
	
	int yz_2_destory();
	
	int yz_2_userlogin(String simcardnum, String username, String password);
	
	int yz_2_userlogout(String simcardnum, String username);
	
	int yz_2_sendvehiclestatus(String simcardnum, int vehiclestatus);
	
	int yz_3_gpsupload(String simcard, LocationSturt locationStrut);

	int yz_3_gettmc();

	/**
	 * Both weather overloads fill the caller's WeatherSturt only when the status is 0, so check
	 * the status before reading it.
	 */
	int yz_3_getweather(String simcardnum, double longitude, double latitude, WeatherSturt weaterStrut);
	
	int yz_3_getweather(String simcardnum, String cityCode, WeatherSturt weaterStrut);

	int yz_3_sendvehicledata(String simcard, VehicleDataStruct vehicleDataStruct);
}
