package com.vallator.vehiclenetwork.listen;

import com.vallator.vehiclenetwork.sturt.WeatherSturt;

/**
 * Abstract callback returning a WeatherSturt for a longitude, latitude, user string and long flag.
 */
public abstract class Weatherlisten {
	
	public abstract WeatherSturt yz_3_weathercallback(double longitude, double latitude, 
			String user, long flag);
}
