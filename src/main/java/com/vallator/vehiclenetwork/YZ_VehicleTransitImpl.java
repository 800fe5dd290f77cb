/*
 * Runs a line-based client over two TCP connections. Each call joins its fields with commas into
 * one line on the convert connection and reads one reply line, whose first field is the status.
 * The subscriber connection is read by a daemon thread that turns pushed lines into listener
 * callbacks. yz_2_init opens both connections and starts the thread; yz_2_destory closes them;
 * convertWriter being null marks the not-connected state that request checks.
 */
package com.vallator.vehiclenetwork;

import com.vallator.vehiclenetwork.listen.VehicleTransitListen;
import com.vallator.vehiclenetwork.sturt.LocationSturt;
import com.vallator.vehiclenetwork.sturt.POIStruct;
import com.vallator.vehiclenetwork.sturt.VehicleDataStruct;
import com.vallator.vehiclenetwork.sturt.WeatherSturt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One request line and one answer line per call; a daemon thread hands pushes to the listener.
 */
public class YZ_VehicleTransitImpl implements YZ_VehicleTransit {

	private BufferedReader convertReader;

	/**
	 * Null before init and after destroy; request then returns null, which status maps to -1.
	 */
	private PrintWriter convertWriter;

	private Socket subscriberSocket;

	/**
	 * Assigned only after both sockets open, so the push thread never starts with a null listener.
	 */
	private VehicleTransitListen vehicleTransitListen;

	@Override
	public int yz_2_sendvehiclestatus(String simcardnum, int vehiclestatus) {
		return status(request("STATUS", simcardnum, vehiclestatus));
	}

	@Override
	public int yz_2_userlogin(String simcardnum, String username, String password) {
		return status(request("LOGIN", simcardnum, username, password));
	}

	@Override
	public int yz_2_userlogout(String simcardnum, String username) {
		return status(request("LOGOUT", simcardnum, username));
	}

	@Override
	public int yz_3_gettmc() {
		String answer = request("TMC");
		int status = status(answer);
		if (status == 0) {
			// The text after the first comma goes to the listener; for "0,road closed,A" it
			// receives "road closed,A".
			vehicleTransitListen.yz_3_messagecallback(answer.substring(answer.indexOf(',') + 1));
		}
		return status;
	}

	@Override
	public int yz_3_getweather(String simcardnum, double longitude, double latitude, WeatherSturt weaterStrut) {
		return weather(request("WEATHER", simcardnum, longitude, latitude), weaterStrut);
	}

	@Override
	public int yz_3_getweather(String simCard, String cityCode, WeatherSturt weaterStrut) {
		return weather(request("WEATHER", simCard, cityCode), weaterStrut);
	}

	@Override
	public int yz_3_gpsupload(String simCard, LocationSturt locationSturt) {
		// Longitude is sent before latitude; the server reads fields by position.
		return status(request("GPS", simCard, locationSturt.getLongitude(), locationSturt.getLatitude()));
	}

	@Override
	public int yz_3_sendvehicledata(String simCard, VehicleDataStruct vehicleDataStruct) {
		VehicleDataStruct d = vehicleDataStruct;
		// Thirteen values follow simCard in this fixed order, matching the getter order of
		// VehicleDataStruct.
		return status(request("DATA", simCard, d.getRotationalSpeed(), d.getSpeed(), d.getOilLevel(),
				d.getCoolantTemperature(), d.getOilPressure(), d.getAbsState(), d.getTractionControl(),
				d.getNonSlip(), d.getGear(), d.getCruise(), d.getAntiTheft(), d.getTirePressure(),
				d.getDrivingMode()));
	}

	@Override
	public int yz_2_destory() {
		if (convertWriter != null) {
			// Closing the writer closes the socket's output stream, and with it the convert
			// socket.
			convertWriter.close();
		}
		try {
			if (subscriberSocket != null) {
				// Closing this socket makes the push thread's readLine throw, which ends that
				// thread.
				subscriberSocket.close();
			}
		} catch (IOException e) {
		}
		// Later requests now return null, so calls report -1; destroy itself always returns 0.
		convertWriter = null;
		return 0;
	}

	@Override
	public int yz_2_init(String convertServIp, int convertServPort, String subscriberIp, int subscriberPort,
			String centerId, VehicleTransitListen vehicleTransitListen) {
		try {
			Socket convertSocket = new Socket(convertServIp, convertServPort);
			convertReader = reader(convertSocket);
			convertWriter = new PrintWriter(new OutputStreamWriter(convertSocket.getOutputStream(),
					StandardCharsets.UTF_8), true);
			subscriberSocket = new Socket(subscriberIp, subscriberPort);
		} catch (IOException e) {
			yz_2_destory();
			return -1;
		}
		this.vehicleTransitListen = vehicleTransitListen;
		Thread thread = new Thread(this::readPushes);
		// A daemon thread does not keep the JVM alive after the caller's threads end.
		thread.setDaemon(true);
		thread.start();
		return 0;
	}

	private static BufferedReader reader(Socket socket) throws IOException {
		return new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
	}

	/**
	 * Synchronized so that concurrent callers cannot interleave lines or read each other's
	 * replies; request("LOGOUT", "123", "bob") sends "LOGOUT,123,bob". It returns null when not
	 * connected, on a read error, or at end of stream.
	 */
	private synchronized String request(Object... fields) {
		if (convertWriter == null) {
			return null;
		}
		StringBuilder line = new StringBuilder();
		for (Object field : fields) {
			line.append(line.length() == 0 ? "" : ",").append(field);
		}
		convertWriter.println(line);
		try {
			return convertReader.readLine();
		} catch (IOException e) {
			return null;
		}
	}

	private static int status(String answer) {
		// "0,101,Sunny,25" gives 0 and "3" gives 3; a non-numeric first field throws
		// NumberFormatException.
		return answer == null ? -1 : Integer.parseInt(answer.split(",")[0]);
	}

	private static int weather(String answer, WeatherSturt weaterStrut) {
		// On a nonzero status the struct is left untouched.
		int status = status(answer);
		if (status == 0) {
			weather(answer.split(","), weaterStrut);
		}
		return status;
	}

	/**
	 * Shared by replies and pushes: field 0 (the status or the "WEATHER" tag) is skipped, then
	 * city code, condition and an integer temperature.
	 */
	private static WeatherSturt weather(String[] fields, WeatherSturt weatherSturt) {
		weatherSturt.setCityCode(fields[1]);
		weatherSturt.setCondition(fields[2]);
		weatherSturt.setTemperature(Integer.parseInt(fields[3]));
		return weatherSturt;
	}

	/**
	 * Dispatches on the first field until the stream ends or fails; lines with other tags are
	 * ignored.
	 */
	private void readPushes() {
		try {
			BufferedReader subscriberReader = reader(subscriberSocket);
			for (String line; (line = subscriberReader.readLine()) != null;) {
				String[] fields = line.split(",");
				if (fields[0].equals("MSG")) {
					// Four characters cover "MSG," so the listener gets the rest of the line
					// unchanged, commas included.
					vehicleTransitListen.yz_3_messagecallback(line.substring(4));
				} else if (fields[0].equals("POI")) {
					List<POIStruct> pois = new ArrayList<POIStruct>();
					// Field 1 is the action type, then longitude, latitude and name triples from
					// index 2; for "POI,1,116.3,39.9,A,117.0,40.0" only one full triple fits, and
					// the trailing partial one is dropped.
					for (int i = 2; i + 2 < fields.length; i += 3) {
						POIStruct poi = new POIStruct();
						poi.setLongitude(Double.parseDouble(fields[i]));
						poi.setLatitude(Double.parseDouble(fields[i + 1]));
						poi.setName(fields[i + 2]);
						pois.add(poi);
					}
					vehicleTransitListen.yz_3_remotedescallback(Integer.parseInt(fields[1]), pois, pois.size());
				} else if (fields[0].equals("ORDER")) {
					// Expects "ORDER,total,receiver,notifyType".
					vehicleTransitListen.yz_3_infoordercallback(Integer.parseInt(fields[1]), fields[2],
							Integer.parseInt(fields[3]));
				} else if (fields[0].equals("WEATHER")) {
					vehicleTransitListen.yz_3_weathercallback(weather(fields, new WeatherSturt()));
				}
			}
		} catch (IOException e) {
		}
	}

}
