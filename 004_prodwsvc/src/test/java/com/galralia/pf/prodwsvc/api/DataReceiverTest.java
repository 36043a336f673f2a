/*
 * Checks two refusals of DataReceiver.pushDistribute: a WsvcMeta whose data count differs from the
 * number of records in the DistributeVO, and a tx code other than the distribute one. Each test
 * builds both inputs with the helpers below and expects an unsuccessful WsvcMeta carrying a fixed
 * error message.
 */
package com.galralia.pf.prodwsvc.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galralia.pf.prodwsvc.model.DistributeConstants;
import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.ProductInfoRecord;
import com.galralia.pf.prodwsvc.model.WsvcMeta;

import org.junit.Test;

/**
 * The checks DataReceiver.pushDistribute makes before it applies anything.
 */
public class DataReceiverTest {

	@Test
	public void pushDistributeRefusesWhenTheDataCountDiffersFromTheRecords() {
		// The meta claims one record while distribute(2) supplies two, so only the count rule is
		// broken.
		WsvcMeta meta = meta(DistributeConstants.TX_DISTRIBUTE, 1);

		WsvcMeta result = new DataReceiver().pushDistribute(meta, distribute(2));

		assertFalse(result.isSucess());
		assertEquals("data count error", result.getErrorMessage());
	}

	@Test
	public void pushDistributeRefusesAnUnknownTxCode() {
		// The counts agree (one and one), so the tx code is the only fault.
		WsvcMeta meta = meta("TX-UNKNOWN", 1);

		WsvcMeta result = new DataReceiver().pushDistribute(meta, distribute(1));

		assertFalse(result.isSucess());
		assertEquals("tx-code error", result.getErrorMessage());
	}

	private static WsvcMeta meta(String txCode, int dataCount) {
		WsvcMeta meta = new WsvcMeta();
		meta.setServiceDscd(DistributeConstants.SERVICE_DSCD_SPRING);
		meta.setTxCode(txCode);
		meta.setDataCount(dataCount);
		return meta;
	}

	/**
	 * The records stay empty; these checks look only at the array length.
	 */
	private static DistributeVO distribute(int recordCount) {
		DistributeVO distributeVO = new DistributeVO();
		distributeVO.setTntInstId("T1");
		distributeVO.setPublishId("PB1");
		ProductInfoRecord[] records = new ProductInfoRecord[recordCount];
		for (int i = 0; i < recordCount; i++) {
			records[i] = new ProductInfoRecord();
		}
		distributeVO.setProductInfoRecordList(records);
		return distributeVO;
	}
}
