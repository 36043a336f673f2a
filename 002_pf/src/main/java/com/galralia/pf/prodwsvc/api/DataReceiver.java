package com.galralia.pf.prodwsvc.api;

import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;
import com.galralia.pf.prodwsvc.model.WsvcMeta;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface of DataReceiver
 * <p>Simple WebService
 */
public interface DataReceiver extends Remote {
	/**
	 * Push distribution data.
	 * 
	 * @param wsvcMeta
	 *            WebService meta
	 * @param distributeVO
	 *            DistributeVO
	 * @return WebService meta
	 * @throws RemoteException
	 *             one of the exception
	 */
	WsvcMeta pushDistribute(WsvcMeta wsvcMeta, DistributeVO distributeVO)
			throws RemoteException;
	
	/**
	 * get query result set.
	 * 
	 * @param executeSqlVO
	 *            execute VO
	 * @return execute VO
	 * @throws RemoteException
	 *             one of exception
	 */
	public ExecuteSqlVO executeSql(ExecuteSqlVO executeSqlVO)
			throws RemoteException;
}
