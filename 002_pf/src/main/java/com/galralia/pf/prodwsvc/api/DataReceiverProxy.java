/*
 * Wraps a DataReceiver stub obtained from DataReceiverServiceLocator and forwards executeSql and
 * pushDistribute to it. Construction looks up the stub. A given endpoint is written into the
 * stub's endpoint address property; otherwise the stub's own address is read back into _endpoint.
 * A failed lookup is kept in lookupError, and each call retries the lookup while no stub is held,
 * throwing RemoteException with that cause if the stub is still missing.
 */
package com.galralia.pf.prodwsvc.api;

import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;
import com.galralia.pf.prodwsvc.model.WsvcMeta;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

/**
 * DataReceiverProxy
 * <p>implement
 */
public class DataReceiverProxy implements DataReceiver {
	private String _endpoint = null;
	private DataReceiver dataReceiver = null;
	/**
	 * Cleared at the start of each lookup, so it only ever holds the latest failure.
	 */
	private ServiceException lookupError = null;

	public DataReceiverProxy() {
		_initDataReceiverProxy();
	}

	public DataReceiverProxy(String endpoint) {
		_endpoint = endpoint;
		_initDataReceiverProxy();
	}

	private void _initDataReceiverProxy() {
		lookupError = null;
		try {
			dataReceiver = (new DataReceiverServiceLocator())
					.getDataReceiver();

			if (dataReceiver != null) {
				// An explicit endpoint overrides the stub's address; with none, the stub's default
				// is recorded so getEndpoint can report it.
				if (_endpoint != null)
					((Stub) dataReceiver)._setProperty(
							"javax.xml.rpc.service.endpoint.address", _endpoint);
				else
					_endpoint = (String) ((Stub) dataReceiver)
							._getProperty("javax.xml.rpc.service.endpoint.address");
			}

		} catch (ServiceException serviceException) {
			lookupError = serviceException;
		}
	}

	public String getEndpoint() {
		return _endpoint;
	}

	public void setEndpoint(String endpoint) {
		_endpoint = endpoint;
		// With no stub yet, the stored endpoint is applied by the next lookup instead.
		if (dataReceiver != null)
			((Stub) dataReceiver)._setProperty(
					"javax.xml.rpc.service.endpoint.address", _endpoint);

	}

	public DataReceiver getDataReceiver() {
		if (dataReceiver == null)
			_initDataReceiverProxy();
		return dataReceiver;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galralia.pf.prodwsvc.api.DataReceiver#executeSql(com.galralia.
	 * pf.prodwsvc.model.ExecuteSqlVO)
	 */
	@Override
	public ExecuteSqlVO executeSql(ExecuteSqlVO executeSqlVO)
			throws RemoteException {
		if (dataReceiver == null)
			_initDataReceiverProxy();
		// This second check catches a lookup that failed again during the retry just above.
		if (dataReceiver == null)
			throw new RemoteException("DataReceiver lookup failed", lookupError);
		return dataReceiver.executeSql(executeSqlVO);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.galralia.pf.prodwsvc.api.DataReceiver#pushDistribute(com.galralia
	 * .pf.prodwsvc.model.WsvcMeta, com.galralia.pf.prodwsvc.model.DistributeVO)
	 */
	@Override
	public WsvcMeta pushDistribute(WsvcMeta wMeta, DistributeVO distributeVO)
			throws RemoteException {
		if (dataReceiver == null)
			_initDataReceiverProxy();
		if (dataReceiver == null)
			throw new RemoteException("DataReceiver lookup failed", lookupError);
		return dataReceiver.pushDistribute(wMeta, distributeVO);
	}


}
