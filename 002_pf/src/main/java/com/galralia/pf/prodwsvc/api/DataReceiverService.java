/*
 * Declares the JAX-RPC service for DataReceiver: its address and getters for a port stub at the
 * default address or at a given URL.
 */
package com.galralia.pf.prodwsvc.api;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * DataReceiverService
 * <p>Interface.
 */
public interface DataReceiverService extends Service {
    public String getDataReceiverAddress();

    public DataReceiver getDataReceiver() throws ServiceException;

    public DataReceiver getDataReceiver(URL portAddress) throws ServiceException;
}
