package com.galralia.pf.prodwsvc.api;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

/**
 * DataReceiverServiceLocator
 * <p>Axis client service of the data receiver. The port it hands out calls the receiver's
 * operations at the address given (DataReceiverProxy sets the address of each target system).
 */
public class DataReceiverServiceLocator extends org.apache.axis.client.Service implements DataReceiverService {

	private static final long serialVersionUID = 1L;

	/** Default address: the data receiver started on this machine. */
	private String dataReceiverAddress = "http://127.0.0.1:8081/services/DataReceiver";

	public String getDataReceiverAddress() {
		return dataReceiverAddress;
	}

	public DataReceiver getDataReceiver() throws ServiceException {
		URL endpoint;
		try {
			endpoint = new URL(dataReceiverAddress);
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
		return getDataReceiver(endpoint);
	}

	public DataReceiver getDataReceiver(URL portAddress) throws ServiceException {
		return new DataReceiverStub(portAddress, this);
	}
}
