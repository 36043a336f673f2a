/*
 * Reads and writes consistency-check target objects through PdCnstncyChkTrgtObjDDAO, converting
 * each order or model with CnstncyChkTrgtObjectConvertor before the DAO call and converting
 * results back after it. Insert and update share one model-to-data-object conversion. An insert
 * raises a ProdcoreException on a blank key, and update, delete and deleteAll report TRUE once the
 * DAO returns. The DAO field is filled by Spring injection and must be set before any call.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkTrgtObjDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkTrgtObjDDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTrgtObject;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.planner.cnstncychk.CnstncyChkTrgtObjectConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTrgtObjectRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 一致性校验目标对象信息设置：CnstncyChkTrgtObjectRepositoryImpl<br>
 */
public class CnstncyChkTrgtObjectRepositoryImpl implements CnstncyChkTrgtObjectRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdCnstncyChkTrgtObjDDAO pdCnstncyChkTrgtObjDDAO;

    @Override
    public CnstncyChkTrgtObject queryCnstncyChkTrgtObject(CnstncyChkQueryOrder order) {
        //查询单条信息
        final PdCnstncyChkTrgtObjDDO in = CnstncyChkTrgtObjectConvertor.convertQueryOrderToPdCnstncyChkTrgtObjDDO(order);
        // The DAO result is passed to the convertor without a null check in this method.
        PdCnstncyChkTrgtObjDDO out = pdCnstncyChkTrgtObjDDAO.query(in);
        return CnstncyChkTrgtObjectConvertor.convertPdCnstncyChkTrgtObjDDOToModel(out);
    }

    @Override
    public List<CnstncyChkTrgtObject> queryListCnstncyChkTrgtObject(CnstncyChkQueryOrder order) {
        // 根据条件动态查询
        final PdCnstncyChkTrgtObjDDO in = CnstncyChkTrgtObjectConvertor.convertQueryOrderToPdCnstncyChkTrgtObjDDO(order);
        // The list from queryDynamic goes straight to the list convertor, so an empty or null
        // result is handled there.
        List<PdCnstncyChkTrgtObjDDO> listOut = pdCnstncyChkTrgtObjDDAO.queryDynamic(in);
        return CnstncyChkTrgtObjectConvertor.convertPdCnstncyChkTrgtObjDDOListToModelList(listOut);
    }

    @Override
    public CnstncyChkTrgtObject createCnstncyChkTrgtObject(CnstncyChkTrgtObject cnstncyChkTrgtObject) {
        //插入记录
        String tntInstId = pdCnstncyChkTrgtObjDDAO.insert(CnstncyChkTrgtObjectConvertor.convertModelToPdCnstncyChkMDO(cnstncyChkTrgtObject));
        // A null, empty or whitespace-only key returned by the DAO is treated as a failed insert
        // and raises CNSTNCY_CHK_TRGT_OBJ_INSERT_ERROR.
        if (StringUtil.isBlank(tntInstId)) {
            //抛出异常
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_TRGT_OBJ_INSERT_ERROR);
        }
        // Returns the argument itself, with no values read back from the database.
        return cnstncyChkTrgtObject;
    }

    @Override
    public Boolean updateCnstncyChkTrgtObject(CnstncyChkTrgtObject in) {
        //更新记录
        pdCnstncyChkTrgtObjDDAO.update(CnstncyChkTrgtObjectConvertor.convertModelToPdCnstncyChkMDO(in));
        // TRUE signals only that the DAO call completed; errors surface as exceptions.
        return Boolean.TRUE;
    }

    @Override
    public Boolean deleteCnstncyChkTrgtObject(CnstncyChkDeleteOrder in) {
        //删除记录
        pdCnstncyChkTrgtObjDDAO.delete(CnstncyChkTrgtObjectConvertor.convertDeleteOrderToPdCnstncyChkTrgtObjDDO(in));
        // delete and deleteAll build the same data object from the order, so the DAO method alone
        // determines how many rows go.
        return Boolean.TRUE;
    }

    @Override
    public Boolean deleteAllCnstncyChkTrgtObject(CnstncyChkDeleteOrder in) {
        //删除记录
        pdCnstncyChkTrgtObjDDAO.deleteAll(CnstncyChkTrgtObjectConvertor.convertDeleteOrderToPdCnstncyChkTrgtObjDDO(in));
        return Boolean.TRUE;
    }

}
