/*
 * Wraps each read in a ProdcoreQueryTemplate callback: checkParams runs CommonValidator on the
 * request, and process returns a typed value that the template hands back inside a Result.
 * Requests are CnstncyChkQueryOrder objects, except in getCnstncyChkTableData, where a
 * CnstncyChkTableData is both the request and, as an array, the answer. Nothing is logged here.
 * Collaborators arrive by Spring field injection, and the template and two of the managers also
 * have setters so they can be replaced when the class is built by hand.
 */
package com.galralia.pf.prodcore.biz.service.impl.planner.cnstncychk;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.planner.cnstncychk.CnstncyChkQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResult;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResultWrap;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTableData;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk.CnstncyChkQueryBaseInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk.CnstncyChkQueryBaseInfoMaxSeqNbrManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk.CnstncyChkQueryBaseListInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk.CnstncyChkQueryResultListInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk.CnstncyChkQueryTableDataListInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk.CnstncyChkQueryTableKeyValuesInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk.ConsistencyCheckQueryObjectResultDetailInfoManager;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Read-side facade for consistency check data. Each method validates its argument and hands it to
 * one dedicated manager. Unlike the config facade, no ProductOperationContext is passed.
 */
public class CnstncyChkQueryFacadeImpl implements CnstncyChkQueryFacade {

    /**
     * Receives every callback in this class; it is a query template, separate from the handle
     * template used for writes.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Backs queryCnstncyChkBaseInfoForList and yields a list.
     */
    @Autowired
    private CnstncyChkQueryBaseListInfoManager cnstncyChkQueryBaseListInfoManager;

    /**
     * Backs getCnstncyChkBaseInfo; it is distinct from the max-seq-nbr manager, although both
     * return a single CnstncyChkBaseInfo for the same order type.
     */
    @Autowired
    private CnstncyChkQueryBaseInfoManager cnstncyChkQueryBaseInfoManager;

    /**
     * Backs getCnstncyChkResultListInfo.
     */
    @Autowired
    private CnstncyChkQueryResultListInfoManager cnstncyChkQueryResultListInfoManager;

    /**
     * Backs getCnstncyChkTableData and yields an array rather than a list.
     */
    @Autowired
    private CnstncyChkQueryTableDataListInfoManager cnstncyChkQueryTableDataListInfoManager;

    /**
     * Backs getCnstncyChkQueryTableKeyValues with its two-level map.
     */
    @Autowired
    private CnstncyChkQueryTableKeyValuesInfoManager cnstncyChkQueryTableKeyValuesInfoManager;

    /**
     * Backs getCnstncyChkBaseInfoByMaxExecSeqNbr.
     */
    @Autowired
    private CnstncyChkQueryBaseInfoMaxSeqNbrManager cnstncyChkQueryBaseInfoMaxSeqNbrManager;

    /**
     * Backs getCnstncyChkObjResultDetailInfo and yields a wrapper type rather than a bare
     * CnstncyChkObjectResult.
     */
    @Autowired
    private ConsistencyCheckQueryObjectResultDetailInfoManager consistencyCheckQueryObjectResultDetailInfoManager;

    /**
     * 获取系统一致性核对信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CnstncyChkBaseInfo> getCnstncyChkBaseInfo(final CnstncyChkQueryOrder obj) {
        // obj is final so the anonymous callback can capture it; each method below pairs the same
        // validation with a single delegation.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CnstncyChkBaseInfo>() {
            @Override
            public void checkParams() {
                // Validation covers only the order object; which of its fields are required is
                // decided inside CommonValidator, not here.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CnstncyChkBaseInfo process() throws Throwable {
                return cnstncyChkQueryBaseInfoManager.doAction(obj);
            }
        });
    }

    /**
     * 获取系统一致性核对信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CnstncyChkBaseInfo> getCnstncyChkBaseInfoByMaxExecSeqNbr(final CnstncyChkQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CnstncyChkBaseInfo>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CnstncyChkBaseInfo process() throws Throwable {
                // Takes the same CnstncyChkQueryOrder as getCnstncyChkBaseInfo, so which single
                // record comes back is decided by this manager, not by the shape of the request.
                return cnstncyChkQueryBaseInfoMaxSeqNbrManager.doAction(obj);
            }
        });
    }

    /**
     * 获取系统一致性核对信息列表
     *
     * @param obj
     * @return
     */
    @Override
    public Result<List<CnstncyChkBaseInfo>> queryCnstncyChkBaseInfoForList(final CnstncyChkQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CnstncyChkBaseInfo>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<CnstncyChkBaseInfo> process() throws Throwable {
                // The manager's list is returned as is; whether no match gives an empty list or
                // null depends on the manager.
                return cnstncyChkQueryBaseListInfoManager.doAction(obj);
            }
        });
    }

    /**
     * 获取系统一致性核对结果信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CnstncyChkObjectResult> getCnstncyChkResultInfo(final CnstncyChkQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CnstncyChkObjectResult>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CnstncyChkObjectResult process() throws Throwable {
                return null;
            }
        });
    }

    /**
     * 获取系统一致性核对结果列表信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<List<CnstncyChkObjectResult>> getCnstncyChkResultListInfo(final CnstncyChkQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CnstncyChkObjectResult>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<CnstncyChkObjectResult> process() throws Throwable {
                // The manager's list is passed through unchanged into the Result.
                return cnstncyChkQueryResultListInfoManager.doAction(obj);
            }
        });
    }

    /**
     * 获取系统一致性核对结果明细信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CnstncyChkObjectResultWrap> getCnstncyChkObjResultDetailInfo(final CnstncyChkQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CnstncyChkObjectResultWrap>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CnstncyChkObjectResultWrap process() throws Throwable {
                // The wrapper built by the manager is returned without further processing.
                return consistencyCheckQueryObjectResultDetailInfoManager.doAction(obj);
            }
        });
    }

    /**
     * 获取系统一致性核对表数据
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CnstncyChkTableData[]> getCnstncyChkTableData(final CnstncyChkTableData obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CnstncyChkTableData[]>() {
            @Override
            public void checkParams() {
                // The request is itself a CnstncyChkTableData, so validation applies to that model
                // rather than to a query order.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CnstncyChkTableData[] process() throws Throwable {
                return cnstncyChkQueryTableDataListInfoManager.doAction(obj);
            }
        });
    }

    /**
     * 获取系统一致性核对表key的value信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<Map<String, Map<String, List<String>>>> getCnstncyChkQueryTableKeyValues(final CnstncyChkQueryOrder obj) {
        // The result maps String keys to inner maps of String keys to String lists, and it is
        // passed through from the manager without reshaping.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<Map<String,Map<String,List<String>>>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public Map<String,Map<String,List<String>>> process() throws Throwable {
                return cnstncyChkQueryTableKeyValuesInfoManager.doAction(obj);
            }
        });
    }

    /**
     * Replaces the injected template; this and the two setters below are the only fields here that
     * can be set without field injection.
     */
    public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
        this.prodcoreQueryTemplate = prodcoreQueryTemplate;
    }

    public void setCnstncyChkQueryBaseListInfoManager(CnstncyChkQueryBaseListInfoManager cnstncyChkQueryBaseListInfoManager) {
        this.cnstncyChkQueryBaseListInfoManager = cnstncyChkQueryBaseListInfoManager;
    }

    /**
     * Replacing this manager affects only getCnstncyChkBaseInfo; the max-seq-nbr lookup keeps its
     * own manager.
     */
    public void setCnstncyChkQueryBaseInfoManager(CnstncyChkQueryBaseInfoManager cnstncyChkQueryBaseInfoManager) {
        this.cnstncyChkQueryBaseInfoManager = cnstncyChkQueryBaseInfoManager;
    }
}
