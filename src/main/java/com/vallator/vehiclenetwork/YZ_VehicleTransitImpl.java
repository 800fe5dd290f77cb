package com.vallator.vehiclenetwork;

import com.vallator.vehiclenetwork.listen.VehicleTransitListen;
import com.vallator.vehiclenetwork.sturt.LocationSturt;
import com.vallator.vehiclenetwork.sturt.VehicleDataStruct;
import com.vallator.vehiclenetwork.sturt.WeatherSturt;

/**
 * Stub implementation: every operation does nothing and reports 0.
 */
public class YZ_VehicleTransitImpl implements YZ_VehicleTransit {

	@Override
	public int yz_2_sendvehiclestatus(String simcardnum, int vehiclestatus) {
		return 0;
	}

	@Override
	public int yz_2_userlogin(String simcardnum, String username, String password) {
		return 0;
	}

	@Override
	public int yz_2_userlogout(String simcardnum, String username) {
		return 0;
	}

	@Override
	public int yz_3_gettmc() {
		return 0;
	}

	/**
	 * Both weather overloads return 0 without writing to weaterStrut; callers get back whatever
	 * the struct already held.
	 */
	@Override
	public int yz_3_getweather(String simcardnum, double longitude, double latitude, WeatherSturt weaterStrut) {
		return 0;
	}

	@Override
	public int yz_3_getweather(String simCard, String interCode, WeatherSturt weaterStrut) {
		return 0;
	}

	@Override
	public int yz_3_gpsupload(String simCard, LocationSturt locationSturt) {
		return 0;
	}

	@Override
	public int yz_3_sendvehicledata(String simCard, VehicleDataStruct vehicleDataStruct) {
		return 0;
	}

	@Override
	public int yz_2_destory() {
		// Returns 0 even if yz_2_init was never called, so the call order is not enforced.
		return 0;
	}

	@Override
	public int yz_2_init(String cvsIp, int cvsPort, String wsIp, int wsPort,
			String mediaFilePath, VehicleTransitListen vehicleTransitListen) {
		// The listener is not stored, so no callback is ever invoked through this implementation.
		return 0;
	}

}
