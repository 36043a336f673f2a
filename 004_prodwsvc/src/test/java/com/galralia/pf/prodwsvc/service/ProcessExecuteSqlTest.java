/*
 * Checks ProcessExecuteSql.runSelect, which runs each statement of an ExecuteInfoRecord against
 * the test database. On success the rows come back as JSON strings on the record; on failure the
 * record is marked unsuccessful and given an error message. setUp recreates WSVC_TEST_INT_M before
 * every test with two rows of tenant T1, and P2 has a NULL INT_RT.
 */
package com.galralia.pf.prodwsvc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galralia.pf.prodwsvc.model.ExecuteInfoRecord;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Before;
import org.junit.Test;

/**
 * ProcessExecuteSql.runSelect against the scratch target database of the test settings.
 */
public class ProcessExecuteSqlTest {

	@Before
	public void setUp() throws Exception {
		Connection connection = ConnectionManager.getConnection();
		Statement st = connection.createStatement();
		st.executeUpdate("DROP TABLE IF EXISTS WSVC_TEST_INT_M");
		st.executeUpdate("CREATE TABLE WSVC_TEST_INT_M (TNT_INST_ID VARCHAR(10) NOT NULL, PD_CD VARCHAR(20) NOT NULL,"
				+ " INT_RT DECIMAL(7,3), TERM_CNT INT, LAST_MODIFIER VARCHAR(20), PRIMARY KEY (TNT_INST_ID, PD_CD))");
		// P2's NULL INT_RT lets the test check that a null column is left out of the row's JSON.
		st.executeUpdate("INSERT INTO WSVC_TEST_INT_M VALUES ('T1', 'P1', 1.250, 12, 'someone'), ('T1', 'P2', NULL, 6, 'someone')");
		connection.close();
	}

	@Test
	public void returnsEachSelectedRowAsJson() throws Exception {
		// Ordering by PD_CD fixes the row order, so index 0 is P1 and index 1 is P2.
		ExecuteInfoRecord record = record("select * from WSVC_TEST_INT_M where TNT_INST_ID = 'T1' order by PD_CD");
		ExecuteSqlVO executeSqlVO = execute(record);

		runSelect(executeSqlVO);

		assertTrue(record.isSuccess());
		// One JSON string per row: the single statement yields two.
		assertEquals(2, record.getResultContent().length);
		// numbers stay numbers, a NULL number is left out, LAST_MODIFIER is not compared
		assertEquals(json("{\"tntInstId\":\"T1\",\"pdCd\":\"P1\",\"intRt\":1.250,\"termCnt\":12}"),
				json(record.getResultContent()[0]));
		// P2's JSON has no intRt key because its INT_RT is NULL.
		assertEquals(json("{\"tntInstId\":\"T1\",\"pdCd\":\"P2\",\"termCnt\":6}"),
				json(record.getResultContent()[1]));
	}

	@Test
	public void reportsAFailingSelectOnItsRecord() {
		// The table does not exist, so the select fails and the failure lands on the record.
		ExecuteInfoRecord record = record("select * from WSVC_TEST_NO_SUCH_TABLE");
		ExecuteSqlVO executeSqlVO = execute(record);

		runSelect(executeSqlVO);

		assertFalse(record.isSuccess());
		assertNotNull(record.getErrorMessage());
	}

	private static ExecuteInfoRecord record(String sql) {
		ExecuteInfoRecord record = new ExecuteInfoRecord();
		record.setTntInstId("T1");
		record.setTable("WSVC_TEST_INT_M");
		record.setSqlContent(new String[] { sql });
		return record;
	}

	private static ExecuteSqlVO execute(ExecuteInfoRecord record) {
		ExecuteSqlVO executeSqlVO = new ExecuteSqlVO();
		executeSqlVO.setSysUrl(new String[] { "127.0.0.1:8081$T1" });
		executeSqlVO.setExecuteInfoRecord(new ExecuteInfoRecord[] { record });
		return executeSqlVO;
	}

	/**
	 * A new process is built for each call, and only runSelect is invoked.
	 */
	private static void runSelect(ExecuteSqlVO executeSqlVO) {
		ProcessExecuteSql process = new ProcessExecuteSql();
		process.setExecuteSqlVO(executeSqlVO);
		process.runSelect();
	}

	/**
	 * Comparing parsed trees ignores key order and spacing in the JSON text.
	 */
	private static JsonNode json(String text) throws Exception {
		return new ObjectMapper().readTree(text);
	}
}
