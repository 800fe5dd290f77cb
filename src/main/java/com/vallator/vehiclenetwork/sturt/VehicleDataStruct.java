package com.vallator.vehiclenetwork.sturt;

/**
 * Mutable holder for thirteen int vehicle readings that yz_3_sendvehicledata writes, in field
 * order, after the simCard value of one DATA line. Nothing checks ranges or units, and an unset
 * field goes out as its default 0.
 */
public class VehicleDataStruct {
	
	/**
	 * First value after simCard on the wire; with only speed set to 60 and simCard "123", the line
	 * is "DATA,123,0,60,0,0,0,0,0,0,0,0,0,0,0".
	 */
	private int rotationalSpeed;
	 
	private int speed;
	 
	private int oilLevel;
	 
	private int coolantTemperature;
	 
	private int oilPressure;
	 
	/**
	 * State fields such as this one are plain ints too; the client sends whatever number is
	 * stored.
	 */
	private int absState;
	 
	private int tractionControl;
	
	private int nonSlip;
	 
	private int gear;
	 
	private int cruise;
	 
	private int antiTheft;
	 
	private int tirePressure;
	 
	/**
	 * Last value in the DATA line; adding a field means extending the request call in the same
	 * position.
	 */
	private int drivingMode;

	public int getRotationalSpeed() {
		return rotationalSpeed;
	}

	public void setRotationalSpeed(int rotationalSpeed) {
		this.rotationalSpeed = rotationalSpeed;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getOilLevel() {
		return oilLevel;
	}

	public void setOilLevel(int oilLevel) {
		this.oilLevel = oilLevel;
	}

	public int getCoolantTemperature() {
		return coolantTemperature;
	}

	public void setCoolantTemperature(int coolantTemperature) {
		this.coolantTemperature = coolantTemperature;
	}

	public int getOilPressure() {
		return oilPressure;
	}

	public void setOilPressure(int oilPressure) {
		this.oilPressure = oilPressure;
	}

	public int getAbsState() {
		return absState;
	}

	public void setAbsState(int absState) {
		this.absState = absState;
	}

	public int getTractionControl() {
		return tractionControl;
	}

	public void setTractionControl(int tractionControl) {
		this.tractionControl = tractionControl;
	}

	public int getNonSlip() {
		return nonSlip;
	}

	public void setNonSlip(int nonSlip) {
		this.nonSlip = nonSlip;
	}

	public int getGear() {
		return gear;
	}

	public void setGear(int gear) {
		this.gear = gear;
	}

	public int getCruise() {
		return cruise;
	}

	public void setCruise(int cruise) {
		this.cruise = cruise;
	}

	public int getAntiTheft() {
		return antiTheft;
	}

	public void setAntiTheft(int antiTheft) {
		this.antiTheft = antiTheft;
	}

	public int getTirePressure() {
		return tirePressure;
	}

	public void setTirePressure(int tirePressure) {
		this.tirePressure = tirePressure;
	}

	public int getDrivingMode() {
		return drivingMode;
	}

	public void setDrivingMode(int drivingMode) {
		this.drivingMode = drivingMode;
	}
	
	
	
}
