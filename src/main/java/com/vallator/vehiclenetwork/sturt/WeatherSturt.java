/*
 * Holds one weather report (city code, condition text and integer temperature), which getweather
 * fills in place and the weather push hands to the listener.
 */
package com.vallator.vehiclenetwork.sturt;

public class WeatherSturt {

	private String cityCode;

	private String condition;

	private int temperature;

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public int getTemperature() {
		return temperature;
	}

	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}

}
