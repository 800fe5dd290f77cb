/*
 * Describes one place handed in a list to the listener's POI callback: a name plus longitude and
 * latitude, which stay null and 0 until set.
 */
package com.vallator.vehiclenetwork.sturt;

public class POIStruct {

	private double longitude;

	private double latitude;

	private String name;

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
