/*
 * Calls the data receiver's two operations over SOAP through Apache Axis. Each public method
 * builds a fresh Call with _createCall, which registers the bean mappings and targets the endpoint
 * fixed in the constructor, then adds its parameters and passes the arguments to _invoke, which
 * turns a returned fault into an exception and converts the reply to the expected class.
 */
package com.galralia.pf.prodwsvc.api;

import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.ExecuteInfoRecord;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;
import com.galralia.pf.prodwsvc.model.ProductInfoRecord;
import com.galralia.pf.prodwsvc.model.WsvcMeta;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.utils.JavaUtils;

/**
 * DataReceiverStub
 * <p>Port of DataReceiverServiceLocator: calls the data receiver's operations over SOAP
 * (rpc/encoded), with the namespaces and bean mappings of the receiver's server-config.wsdd.
 */
public class DataReceiverStub extends org.apache.axis.client.Stub implements DataReceiver {

	/** Namespace of the DataReceiver service in server-config.wsdd */
	private static final String SERVICE_NAMESPACE = "urn:DataReceiver";

	/** Namespace of the bean mappings in server-config.wsdd */
	private static final String MODEL_NAMESPACE = "http://model.prodwsvc.pf.galralia.com";

	/** Beans the operations carry, mapped under their simple names */
	private static final Class<?>[] BEAN_CLASSES = { WsvcMeta.class, DistributeVO.class,
			ProductInfoRecord.class, ExecuteSqlVO.class, ExecuteInfoRecord.class };

	/**
	 * Stores the service and endpoint in the fields inherited from the Axis Stub; _createCall
	 * reads cachedEndpoint for each call it builds.
	 */
	public DataReceiverStub(URL endpointURL, javax.xml.rpc.Service service) {
		this.service = service;
		this.cachedEndpoint = endpointURL;
	}

	@Override
	public WsvcMeta pushDistribute(WsvcMeta wsvcMeta, DistributeVO distributeVO) throws RemoteException {
		Call call = _createCall("pushDistribute", WsvcMeta.class);
		// Parameters are named in0 and in1 and added in the same order as the argument array given
		// to _invoke; changing one without the other mismatches the arguments.
		call.addParameter("in0", _qname(WsvcMeta.class), WsvcMeta.class, ParameterMode.IN);
		call.addParameter("in1", _qname(DistributeVO.class), DistributeVO.class, ParameterMode.IN);
		return (WsvcMeta) _invoke(call, new Object[] { wsvcMeta, distributeVO }, WsvcMeta.class);
	}

	@Override
	public ExecuteSqlVO executeSql(ExecuteSqlVO executeSqlVO) throws RemoteException {
		Call call = _createCall("executeSql", ExecuteSqlVO.class);
		call.addParameter("in0", _qname(ExecuteSqlVO.class), ExecuteSqlVO.class, ParameterMode.IN);
		return (ExecuteSqlVO) _invoke(call, new Object[] { executeSqlVO }, ExecuteSqlVO.class);
	}

	/**
	 * A call to the current endpoint address with the bean mappings registered.
	 */
	private Call _createCall(String operationName, Class<?> returnClass) throws RemoteException {
		Call call;
		try {
			call = super._createCall();
		} catch (ServiceException e) {
			// AxisFault extends RemoteException, so wrapping the ServiceException keeps the
			// operations' throws clause to RemoteException.
			throw new AxisFault("Failure trying to get the Call object", e);
		}
		// Each call registers all five bean classes, not just the ones its operation names in its
		// signature.
		for (Class<?> beanClass : BEAN_CLASSES) {
			call.registerTypeMapping(beanClass, _qname(beanClass),
					BeanSerializerFactory.class, BeanDeserializerFactory.class);
		}
		call.setTargetEndpointAddress(cachedEndpoint);
		call.setOperationName(new QName(SERVICE_NAMESPACE, operationName));
		call.setReturnType(_qname(returnClass), returnClass);
		return call;
	}

	private Object _invoke(Call call, Object[] params, Class<?> returnClass) throws RemoteException {
		Object response = call.invoke(params);
		// Axis may hand a fault back as the response object instead of throwing it; rethrowing it
		// here makes callers see it as an exception.
		if (response instanceof RemoteException) {
			throw (RemoteException) response;
		}
		return JavaUtils.convert(response, returnClass);
	}

	private static QName _qname(Class<?> beanClass) {
		// For example _qname(DistributeVO.class) is DistributeVO in MODEL_NAMESPACE; renaming a
		// bean class therefore changes the XML type it is sent under.
		return new QName(MODEL_NAMESPACE, beanClass.getSimpleName());
	}
}
