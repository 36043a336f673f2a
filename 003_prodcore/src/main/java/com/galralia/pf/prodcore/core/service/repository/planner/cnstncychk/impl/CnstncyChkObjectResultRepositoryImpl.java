/*
 * Reads and writes consistency-check object results, converting each order or model into
 * PdCnstncyChkObjRsltHDO with CnstncyChkObjectResultConvertor, calling PdCnstncyChkObjRsltHDAO,
 * and converting any result back into the model. There are three reads: a single-record query, a
 * dynamic list query and a list the DAO restricts to the maximum sequence number. An insert raises
 * a ProdcoreException when the DAO yields a blank key. Update, delete and deleteAll return TRUE
 * once the DAO call completes. The DAO field has no setter here, so it must be filled by Spring
 * injection before use.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkObjRsltHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResult;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.planner.cnstncychk.CnstncyChkObjectResultConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkObjectResultRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 一致性检查结果对象  CnstncyChkObjectResultRepositoryImpl<br>
 */
public class CnstncyChkObjectResultRepositoryImpl implements CnstncyChkObjectResultRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdCnstncyChkObjRsltHDAO pdCnstncyChkObjRsltHDAO;

    @Override
    public CnstncyChkObjectResult queryCnstncyChkObjectResult(CnstncyChkQueryOrder order) {
        //查询单条信息
        final PdCnstncyChkObjRsltHDO in = CnstncyChkObjectResultConvertor.convertQueryOrderToPdCnstncyChkObjRsltHDO(order);
        // The DAO result goes to the convertor with no null check in this method.
        PdCnstncyChkObjRsltHDO out = pdCnstncyChkObjRsltHDAO.query(in);
        return CnstncyChkObjectResultConvertor.convertPdCnstncyChkObjRsltHDOToModel(out);
    }

    @Override
    public List<CnstncyChkObjectResult> queryListCnstncyChkObjectResult(CnstncyChkQueryOrder order) {
        // 根据条件动态查询
        final PdCnstncyChkObjRsltHDO in = CnstncyChkObjectResultConvertor.convertQueryOrderToPdCnstncyChkObjRsltHDO(order);
        List<PdCnstncyChkObjRsltHDO> listOut = pdCnstncyChkObjRsltHDAO.queryDynamic(in);
        return CnstncyChkObjectResultConvertor.convertPdCnstncyChkObjRsltHDOListToModelList(listOut);
    }

    @Override
    public List<CnstncyChkObjectResult> queryListCnstncyChkObjectResultMaxSeqNbr(CnstncyChkQueryOrder order) {
        // 查询一致性检查最大序号的记录
        final PdCnstncyChkObjRsltHDO in = CnstncyChkObjectResultConvertor.convertQueryOrderToPdCnstncyChkObjRsltHDO(order);
        // Uses the same converted order as the dynamic list query, but queryDynamicMaxSeqNbr
        // decides which rows count as the maximum sequence; the result is a list, so more than one
        // row can come back.
        List<PdCnstncyChkObjRsltHDO> listOut = pdCnstncyChkObjRsltHDAO.queryDynamicMaxSeqNbr(in);
        return CnstncyChkObjectResultConvertor.convertPdCnstncyChkObjRsltHDOListToModelList(listOut);
    }

    @Override
    public CnstncyChkObjectResult createCnstncyChkObjectResult(CnstncyChkObjectResult in) {
        //插入记录
        String tntInstId = pdCnstncyChkObjRsltHDAO.insert(CnstncyChkObjectResultConvertor.convertModelToPdCnstncyChkRsltHDO(in));
        // A null, empty or whitespace-only key from the DAO counts as a failed insert and raises
        // CNSTNCY_CHK_OBJ_RSLT_INSERT_ERROR.
        if (StringUtil.isBlank(tntInstId)) {
            //抛出异常
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_OBJ_RSLT_INSERT_ERROR);
        }
        // Returns the same instance the caller passed in, without reading generated values back.
        return in;
    }

    @Override
    public Boolean updateCnstncyChkObjectResult(CnstncyChkObjectResult in) {
        //更新记录
        pdCnstncyChkObjRsltHDAO.update(CnstncyChkObjectResultConvertor.convertModelToPdCnstncyChkRsltHDO(in));
        // TRUE only signals that the DAO call returned without throwing.
        return Boolean.TRUE;
    }

    @Override
    public Boolean deleteCnstncyChkObjectResult(CnstncyChkDeleteOrder in) {
        // 删除一致性检查结果对象表
        pdCnstncyChkObjRsltHDAO.delete(CnstncyChkObjectResultConvertor.convertDeleteOrderToPdCnstncyChkObjRsltHDO(in));
        // delete and deleteAll build the same data object from the delete order; only the DAO
        // method differs, so the DAO's queries decide how much each removes.
        return Boolean.TRUE;
    }

    @Override
    public Boolean deleteAllCnstncyChkObjectResult(CnstncyChkDeleteOrder in) {
        // 删除一致性检查结果对象表
        pdCnstncyChkObjRsltHDAO.deleteAll(CnstncyChkObjectResultConvertor.convertDeleteOrderToPdCnstncyChkObjRsltHDO(in));
        return Boolean.TRUE;
    }

}
