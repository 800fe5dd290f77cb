/*
 * Receives what the client delivers outside return values: traffic text from yz_3_gettmc, and
 * pushed messages, POI lists, order notices and weather from the subscriber thread.
 */
package com.vallator.vehiclenetwork.listen;

import com.vallator.vehiclenetwork.sturt.POIStruct;
import com.vallator.vehiclenetwork.sturt.WeatherSturt;

import java.util.List;

public abstract class VehicleTransitListen {
	
	public abstract void yz_3_messagecallback(String message);

	/**
	 * The implementation passes num_poi as the list's size.
	 */
	public abstract void yz_3_remotedescallback(int action_type, List<POIStruct> l_poiMessage, int num_poi);

	public abstract void yz_3_infoordercallback(int total_page, String receiver, int notify_type);

	public abstract void yz_3_weathercallback(WeatherSturt weatherSturt);

}
