/*
 * Entry points for two inbound calls, each logging its input to standard output. pushDistribute
 * checks a distribution batch against the request header and, for a known transaction code,
 * configures and starts a ProcessDistributeData; it answers with a new WsvcMeta rather than the
 * one passed in. executeSql hands a non-empty ExecuteSqlVO to ProcessExecuteSql.runSelect and
 * returns the same object it received.
 */
package com.galralia.pf.prodwsvc.api;

import com.galralia.pf.prodwsvc.model.DistributeConstants;
import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;
import com.galralia.pf.prodwsvc.model.WsvcMeta;
import com.galralia.pf.prodwsvc.service.ProcessDistributeData;
import com.galralia.pf.prodwsvc.service.ProcessExecuteSql;

public class DataReceiver {

	/**
	 * The record list and the header's tx code are dereferenced without null checks, so either
	 * being null throws NullPointerException instead of producing an error status.
	 */
	public WsvcMeta pushDistribute(WsvcMeta wMeta, DistributeVO distributeVO) {

		WsvcMeta wsvcMeta = new WsvcMeta();

		System.out.println("************************************************");
		System.out.println("*              pushDistribute                  *");
		System.out.println("************************************************");
		System.out.println("TntInstId                : "+distributeVO.getTntInstId());
		System.out.println("TargetSystemCode         : "+distributeVO.getTargetSystemCode());
		System.out.println("TargetSystemEnvrnmntDscd : "+distributeVO.getTargetSystemEnvrnmntDscd());
		System.out.println("PublishId                : "+distributeVO.getPublishId());
		System.out.println("SequenceNumber           : "+distributeVO.getSequenceNumber());
		System.out.println("ProductInfoRecordList Length : "+distributeVO.getProductInfoRecordList().length);
		System.out.println("************************************************");

		// The header's data count must equal the number of records: a header claiming 3 with 2
		// records fails with "data count error", and nothing is processed.
		if(distributeVO.getProductInfoRecordList().length != wMeta.getDataCount()) {
			System.out.println("*****          data count error            *****");
			wsvcMeta.setSucess(false);
			wsvcMeta.setErrorMessage("data count error");
		}
		else {
			// Matching is exact and case-sensitive against the two constants, so "tx-distribute"
			// lands in the tx-code error branch. Success is set before start() is called, so it
			// reports only that these checks passed.
			if(wMeta.getTxCode().equals(DistributeConstants.TX_DISTRIBUTE) ||
					wMeta.getTxCode().equals(DistributeConstants.TX_UPDATESTATE)) {
				wsvcMeta.setSucess(true);
				System.out.println("*****          "+wMeta.getTxCode()+" START         *****");

				ProcessDistributeData processDistributeData = new ProcessDistributeData();
				processDistributeData.setDistributeVO(distributeVO);
				processDistributeData.setTxDscd(wMeta.getTxCode());
				processDistributeData.setServiceDscd(wMeta.getServiceDscd());
				processDistributeData.start();
			}
			else {
				System.out.println("*****          tx-code error               *****");
				wsvcMeta.setSucess(false);
				wsvcMeta.setErrorMessage("tx-code error");
			}
		}

		return wsvcMeta;
	}

	public ExecuteSqlVO executeSql(ExecuteSqlVO executeSqlVO) {

		if(executeSqlVO != null && executeSqlVO.getExecuteInfoRecord() != null && executeSqlVO.getExecuteInfoRecord().length > 0) {
			System.out.println("************************************************");
			System.out.println("*               Execute Sql START              *");
			System.out.println("************************************************");
			System.out.println("TntInstId           : "+executeSqlVO.getExecuteInfoRecord()[0].getTntInstId());
			// This runs before the try block, so a null sysUrl throws to the caller rather than
			// being caught below.
			System.out.println("Target System Count : "+executeSqlVO.getSysUrl().length);
			System.out.println("Execute SQL Length \t: "+executeSqlVO.getExecuteInfoRecord().length);
			System.out.println("************************************************");

			try{
				ProcessExecuteSql processExecuteSql = new ProcessExecuteSql();
				processExecuteSql.setExecuteSqlVO(executeSqlVO);
				processExecuteSql.runSelect();

			}catch (Throwable e) {
				e.printStackTrace();
			}
		}

		System.out.println("Web Serve.executeSqlVO==="+executeSqlVO);

		return executeSqlVO;
	}

}
