/*
 * Reads and writes consistency-check system records through PdCnstncyChkSysDDAO, converting orders
 * and models with CnstncyChkSystemConvertor in both directions. Both reads turn an empty DAO
 * result into null before conversion, so callers must test for null rather than for an empty list.
 * Inserts fail with a ProdcoreException on a blank key. Update, delete and deleteAll report TRUE
 * once the DAO returns.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkSysDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkSysDDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.planner.cnstncychk.CnstncyChkSystemConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkSystemRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 一致性检查系统信息  CnstncyChkSystemRepositoryImpl<br>
 */
public class CnstncyChkSystemRepositoryImpl implements CnstncyChkSystemRepository {

    /**
     * Used only for the debug traces in the list query.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdCnstncyChkSysDDAO pdCnstncyChkSysDDAO;

    @Override
    public CnstncyChkSystem queryCnstncyChkSystem(CnstncyChkQueryOrder order) {
        //查询单条信息
        final PdCnstncyChkSysDDO in = CnstncyChkSystemConvertor.convertQueryOrderToPdCnstncyChkSysDDO(order);
        PdCnstncyChkSysDDO out = pdCnstncyChkSysDDAO.query(in);
        // A missing record returns null here directly, so the convertor never receives null.
        if(out == null){
            return null;
        }
        return CnstncyChkSystemConvertor.convertPdCnstncyChkSysDDOToModel(out);
    }

    @Override
    public List<CnstncyChkSystem> queryListCnstncyChkSystem(CnstncyChkQueryOrder order) {
        // 根据条件动态查询
        final PdCnstncyChkSysDDO in = CnstncyChkSystemConvertor.convertQueryOrderToPdCnstncyChkSysDDO(order);
        // Logs the converted data object, not the original order, so the trace shows the exact
        // query input the DAO receives.
        logger.debug("order="+in);
        List<PdCnstncyChkSysDDO> listOut = pdCnstncyChkSysDDAO.queryDynamic(in);
        logger.debug("listOut=="+listOut);
        // CollectionUtils.isEmpty is true for both null and an empty list. For example, a DAO
        // result of zero rows yields null here rather than an empty list.
        if(CollectionUtils.isEmpty(listOut)){
            return null;
        }
        return CnstncyChkSystemConvertor.convertPdCnstncyChkSysDDOListToModelList(listOut);
    }

    @Override
    public CnstncyChkSystem createCnstncyChkSystem(CnstncyChkSystem in) {
        //插入记录
        String tntInstId = pdCnstncyChkSysDDAO.insert(CnstncyChkSystemConvertor.convertModelToPdCnstncyChkSysDDO(in));
        // A null, empty or whitespace-only key from the DAO counts as a failed insert and raises
        // CNSTNCY_CHK_SYS_INSERT_ERROR.
        if (StringUtil.isBlank(tntInstId)) {
            //抛出异常
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_SYS_INSERT_ERROR);
        }
        // Returns the caller's own instance unchanged.
        return in;
    }

    @Override
    public Boolean updateCnstncyChkSystem(CnstncyChkSystem in) {
        //更新记录
        pdCnstncyChkSysDDAO.update(CnstncyChkSystemConvertor.convertModelToPdCnstncyChkSysDDO(in));
        // TRUE means only that the DAO call finished without an exception.
        return Boolean.TRUE;
    }

    @Override
    public Boolean deleteCnstncyChkSystem(CnstncyChkDeleteOrder in) {
        // 删除一致性检查系统信息
        pdCnstncyChkSysDDAO.delete(CnstncyChkSystemConvertor.convertDeleteOrderToPdCnstncyChkSysDDO(in));
        // delete and deleteAll convert the delete order identically; what each removes depends on
        // the DAO method called.
        return Boolean.TRUE;
    }

    @Override
    public Boolean deleteAllCnstncyChkSystem(CnstncyChkDeleteOrder in) {
        // 删除一致性检查系统信息
        pdCnstncyChkSysDDAO.deleteAll(CnstncyChkSystemConvertor.convertDeleteOrderToPdCnstncyChkSysDDO(in));
        return Boolean.TRUE;
    }

}
