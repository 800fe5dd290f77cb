/*
 * Runs YZ_VehicleTransitImpl against stubs/ConvertServer.java, started as a child Java process on
 * ports 19001 and 19010. Before each test, the listener turns every callback into a string on the
 * calls queue, and alice logs in on SIM sim. After each test, the transit is destroyed and the
 * process is killed and awaited.
 */
package com.vallator.vehiclenetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.vallator.vehiclenetwork.listen.VehicleTransitListen;
import com.vallator.vehiclenetwork.sturt.*;
import java.io.*;
import java.util.List;
import java.util.concurrent.*;
import org.junit.*;

public class YZ_VehicleTransitImplTest {

	/**
	 * Filled by the listener and drained by tests with a timed poll; a push that never comes
	 * yields null, which fails the assertEquals.
	 */
	private final BlockingQueue<String> calls = new LinkedBlockingQueue<String>();

	private final YZ_VehicleTransit transit = new YZ_VehicleTransitImpl();

	private Process platform;

	private BufferedReader printed;

	@Before
	public void start() throws IOException {
		platform = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ConvertServer.java",
				"19001", "19010").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		printed = new BufferedReader(new InputStreamReader(platform.getInputStream()));
		// Blocks until the server prints its listening line, which it does only after both server
		// sockets are bound, so init cannot run before startup finishes.
		assertNotNull(printed.readLine());
		assertEquals(0, transit.yz_2_init("127.0.0.1", 19001, "127.0.0.1", 19010, "", new VehicleTransitListen() {
			public void yz_3_messagecallback(String message) {
				calls.add(message);
			}
			public void yz_3_remotedescallback(int action_type, List<POIStruct> l_poiMessage, int num_poi) {
				// Index 1 picks the second POI, so a push must carry at least two places or this
				// callback throws.
				POIStruct poi = l_poiMessage.get(1);
				calls.add(action_type + " " + num_poi + " " + poi.getName() + " " + poi.getLatitude());
			}
			public void yz_3_infoordercallback(int total_page, String receiver, int notify_type) {
				calls.add(total_page + " " + receiver + " " + notify_type);
			}
			public void yz_3_weathercallback(WeatherSturt weatherSturt) {
				calls.add(text(weatherSturt));
			}
		}));
		assertEquals(0, transit.yz_2_userlogin("sim", "alice", "secret"));
	}

	@After
	public void stop() throws InterruptedException {
		transit.yz_2_destory();
		platform.destroy();
		platform.waitFor();
	}

	private static String text(WeatherSturt weather) {
		return weather.getCityCode() + " " + weather.getCondition() + " " + weather.getTemperature();
	}

	@Test
	public void initFailsWhenNothingListens() {
		assertEquals(-1, new YZ_VehicleTransitImpl().yz_2_init("127.0.0.1", 19001, "127.0.0.1", 19011, "", null));
	}

	@Test
	public void callsBeforeInitOrAfterDestoryFail() {
		assertEquals(-1, new YZ_VehicleTransitImpl().yz_2_userlogin("sim", "alice", "secret"));
		assertEquals(0, new YZ_VehicleTransitImpl().yz_2_destory());
		assertEquals(0, transit.yz_2_destory());
		assertEquals(-1, transit.yz_2_sendvehiclestatus("sim", 1));
	}

	@Test
	public void loginAndLogout() {
		assertEquals(1, transit.yz_2_userlogin("sim2", "bob", ""));
		assertEquals(0, transit.yz_2_sendvehiclestatus("sim", 1));
		assertEquals(0, transit.yz_2_userlogout("sim", "alice"));
		// Logout removed sim from the server's users, so it answers 2.
		assertEquals(2, transit.yz_2_sendvehiclestatus("sim", 1));
	}

	@Test
	public void gpsupload() {
		assertEquals(0, transit.yz_3_gpsupload("sim", new LocationSturt()));
	}

	@Test
	public void sendvehicledataReachesTmc() throws InterruptedException {
		VehicleDataStruct data = new VehicleDataStruct();
		data.setSpeed(60);
		assertEquals(0, transit.yz_3_sendvehicledata("sim", data));
		assertEquals(0, transit.yz_3_gettmc());
		// The server averages the last speed of each SIM that sent data, using integer division:
		// one SIM at 60 gives 60.
		assertEquals("1 vehicles, average speed 60", calls.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void getweather() {
		WeatherSturt weather = new WeatherSturt();
		assertEquals(0, transit.yz_3_getweather("sim", 121.0, 31.0, weather));
		assertEquals("101020100 cloudy 18", text(weather));
		assertEquals(0, transit.yz_3_getweather("sim", "101280101", weather));
		assertEquals("101280101 rain 24", text(weather));
		// An unknown city code returns 3 and leaves the earlier fields in place.
		assertEquals(3, transit.yz_3_getweather("sim", "999", weather));
		assertEquals("101280101 rain 24", text(weather));
	}

	@Test
	public void pushes() throws Exception {
		// Waits until the subscriber socket has connected; before that, typed lines would reach no
		// one.
		while (!printed.readLine().equals("subscriber connected")) {
		}
		PrintWriter typed = new PrintWriter(platform.getOutputStream(), true);
		// Embedded newlines make this four pushed lines. The POI line carries two places, 1,2,A
		// and 3,4.5,B.
		typed.println("MSG,hello, driver\nPOI,2,1,2,A,3,4.5,B\nORDER,3,bob,1\nWEATHER,101010100,snow,-2");
		for (String call : new String[] {"hello, driver", "2 2 B 4.5", "3 bob 1", "101010100 snow -2"}) {
			assertEquals(call, calls.poll(5, TimeUnit.SECONDS));
		}
	}

}
