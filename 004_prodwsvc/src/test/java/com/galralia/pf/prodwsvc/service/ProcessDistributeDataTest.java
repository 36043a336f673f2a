package com.galralia.pf.prodwsvc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galralia.pf.prodwsvc.model.DistributeConstants;
import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.ProductInfoRecord;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ProcessDistributeData against the scratch target database of the test settings, with the
 * report back to the product factory caught by a listener on the settings' HTTP address.
 */
public class ProcessDistributeDataTest {

	/**
	 * A fresh listener is created for each test.
	 */
	private HttpServer pfactory;
	/**
	 * offer drops a report once four are queued instead of blocking the handler; each test takes
	 * only one.
	 */
	private final BlockingQueue<String> reports = new ArrayBlockingQueue<String>(4);

	@Before
	public void setUp() throws Exception {
		Connection connection = ConnectionManager.getConnection();
		Statement st = connection.createStatement();
		// Dropping first gives every test an empty table, whatever earlier runs left behind.
		st.executeUpdate("DROP TABLE IF EXISTS WSVC_TEST_PD_M");
		st.executeUpdate("CREATE TABLE WSVC_TEST_PD_M (TNT_INST_ID VARCHAR(10) NOT NULL, PD_CD VARCHAR(20) NOT NULL,"
				+ " PD_NM VARCHAR(100), GMT_CREATE DATETIME DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY (TNT_INST_ID, PD_CD))");
		connection.close();

		// The address must match the product factory's HTTP address in the test settings, or no
		// report arrives and poll returns null.
		pfactory = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
		pfactory.createContext("/publish/publishUpdateState.json", exchange -> {
			reports.offer(exchange.getRequestURI().getPath() + " " + read(exchange.getRequestBody()));
			// A length of -1 sends the 200 with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		pfactory.start();
	}

	@After
	public void tearDown() {
		// A zero delay frees port 18089 at once for the next setUp.
		pfactory.stop(0);
	}

	@Test
	public void appliesTheRowsReloadsThemAndReportsSuccess() throws Exception {
		// The data content is the statement to apply; after the run the same field holds the
		// applied row as JSON.
		ProductInfoRecord record = record("insert into WSVC_TEST_PD_M (TNT_INST_ID, PD_CD, PD_NM) values ('T1', 'P1', 'Saving')");
		DistributeVO distributeVO = distribute(record);

		run(distributeVO);

		Connection connection = ConnectionManager.getConnection();
		ResultSet rs = connection.createStatement().executeQuery(
				"select PD_NM from WSVC_TEST_PD_M where TNT_INST_ID='T1' and PD_CD='P1'");
		assertTrue(rs.next());
		assertEquals("Saving", rs.getString(1));
		connection.close();

		assertTrue(distributeVO.isSucess());
		assertEquals("S", record.getProcessState());
		// the applied row as JSON, camel-cased, without the GMT columns
		assertEquals(new ObjectMapper().readTree("{\"tntInstId\":\"T1\",\"pdCd\":\"P1\",\"pdNm\":\"Saving\"}"),
				new ObjectMapper().readTree(record.getDataContent()));

		// The report reaches the listener on its own thread, so this waits up to ten seconds; if
		// none comes, report is null and startsWith throws rather than asserting.
		String report = reports.poll(10, TimeUnit.SECONDS);
		assertTrue(report, report.startsWith("/publish/publishUpdateState.json "));
		assertTrue(report, report.contains("\"sucess\":true"));
	}

	@Test
	public void marksAFailingStatementAndReportsFailure() throws Exception {
		// setUp never creates this table, so applying the statement fails.
		ProductInfoRecord record = record("insert into WSVC_TEST_NO_SUCH_TABLE (TNT_INST_ID) values ('T1')");
		DistributeVO distributeVO = distribute(record);

		run(distributeVO);

		assertFalse(distributeVO.isSucess());
		assertEquals("E", record.getProcessState());
		String report = reports.poll(10, TimeUnit.SECONDS);
		assertTrue(report, report.contains("\"sucess\":false"));
	}

	/**
	 * run() is called directly on the test thread, so the database checks that follow see its
	 * finished work.
	 */
	private static void run(DistributeVO distributeVO) {
		ProcessDistributeData process = new ProcessDistributeData();
		process.setDistributeVO(distributeVO);
		process.setTxDscd(DistributeConstants.TX_DISTRIBUTE);
		process.setServiceDscd(DistributeConstants.SERVICE_DSCD_SPRING);
		process.run();
	}

	private static ProductInfoRecord record(String sql) {
		ProductInfoRecord record = new ProductInfoRecord();
		record.setTntInstId("T1");
		record.setChangeType("C");
		record.setTargetTableName("WSVC_TEST_PD_M");
		// Column='value' pairs joined by @, naming the row the insert creates.
		record.setTargetTableKey("TNT_INST_ID='T1'@PD_CD='P1'");
		record.setDataContent(sql);
		return record;
	}

	private static DistributeVO distribute(ProductInfoRecord record) {
		DistributeVO distributeVO = new DistributeVO();
		distributeVO.setTntInstId("T1");
		distributeVO.setPublishId("PB1");
		distributeVO.setTargetSystemCode("SYS1");
		distributeVO.setDistributeCheckInterfaceId("");
		distributeVO.setProductInfoRecordList(new ProductInfoRecord[] { record });
		return distributeVO;
	}

	/**
	 * Reads the request body to its end (read gives -1 there, which stops the loop) and decodes it
	 * as UTF-8.
	 */
	private static String read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		for (int n; (n = in.read(chunk)) > 0;) {
			buffer.write(chunk, 0, n);
		}
		return new String(buffer.toByteArray(), "UTF-8");
	}
}
