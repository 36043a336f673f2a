package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdCndMDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterOrder;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProvideCndCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProvideCndMasterRepository;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 产品提供条件主表Respository操作类
 * </p>
 */
public class ProvideCndMasterRepositoryImpl implements ProvideCndMasterRepository {
    /** 产品提供条件主表DAO操作类 */
    @Autowired
    private PdPrvdCndMDAO pdPrvdCndMDAO;

    /** 产品提供条件清单明细表DAO操作类 */
    @Autowired
    private PdPrvdListCndDDAO pdPrvdListCndDDAO;

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideCndMasterRepository#queryProvideCndMaster(java.lang.String, java.lang.String, java.lang.String, java.util.Date)
     * @param tntInstId 租户实例
     * @param pdInfoDscd 产品信息动态类型代码
     * @param pdCd 产品代码
     * @param aplyStartDt 适用开始日期
     * @return 查询的产品提供条件主表详细
     */
    @Override
    public ProvideCndMaster queryProvideCndMaster(String tntInstId,
                                                  String pdInfoDscd, String pdCd, Date aplyStartDt) {
        // 查询
        PdPrvdCndMDO outDO = pdPrvdCndMDAO.query(tntInstId, pdInfoDscd, pdCd, aplyStartDt);

        // aplyStartDt is part of the key, so each apply start date of a product is its own master
        // row.
        return ProvideCndCoreConverter.convertPdPrvdCndMDOToProvideCndMaster(outDO);
    }

    /**
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideCndMasterRepository#queryProvideCndMasterList(com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster)
     * @param in 产品提供条件主表查询条件
     * @return 产品提供条件主表列表
     */
    @Override
    public List<ProvideCndMasterOrder> queryProvideCndMasterList(ProvideCndMaster in) {
        // 查询条件转换
        PdPrvdCndMDO inDO = ProvideCndCoreConverter.convertProvideCndMasterToPdPrvdCndMDO(in);
        // 执行查询
        List<PdPrvdCndMDO> outDOList = pdPrvdCndMDAO.queryDynamic(inDO);

        // Takes a ProvideCndMaster as the filter but returns ProvideCndMasterOrder objects built
        // from the matching rows.
        return ProvideCndCoreConverter.convertPdPrvdCndMDOListToProvideCndMasterOrderList(outDOList);
    }

    /**
     * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideCndMasterRepository#createProvideCndMaster(com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster)
     * @param in 产品提供条件主表详细
     * @return 是否成功
     */
    @Override
    public Boolean createProvideCndMaster(ProvideCndMaster in) {
        // 创建条件转换
        PdPrvdCndMDO inDO = ProvideCndCoreConverter.convertProvideCndMasterToPdPrvdCndMDO(in);
        // 执行创建
        pdPrvdCndMDAO.insert(inDO);

        // Returns true whatever the insert count. This differs from update and delete, which need
        // exactly one affected row.
        return true;
    }

    /**
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideCndMasterRepository#updateProvideCndMaster(com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster)
     * @param in 产品提供条件主表详细
     * @return 是否成功
     */
    @Override
    public Boolean updateProvideCndMaster(ProvideCndMaster in) {
        // 更新条件转换
        PdPrvdCndMDO inDO = ProvideCndCoreConverter.convertProvideCndMasterToPdPrvdCndMDO(in);
        // 执行更新
        return pdPrvdCndMDAO.update(inDO) == 1;
    }

    /**
     * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideCndMasterRepository#deleteProvideCndMaster(java.lang.String, java.lang.String, java.lang.String, java.util.Date)
     * @param tntInstId 租户实例
     * @param pdInfoDscd 产品信息动态类型代码
     * @param pdCd 产品代码
     * @param aplyStartDt 适用开始日期
     * @return 是否成功
     */
    @Override
    public Boolean deleteProvideCndMaster(String tntInstId,
                                          String pdInfoDscd, String pdCd, Date aplyStartDt) {
        // 执行删除
        return pdPrvdCndMDAO.delete(tntInstId, pdInfoDscd, pdCd, aplyStartDt) == 1;
    }

    /**
     * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideCndMasterRepository#deleteAllProvideCndMaster(java.lang.String, java.lang.String, java.lang.String)
     * @param tntInstId 租户实例
     * @param pdInfoDscd 产品信息动态类型代码
     * @param pdCd 产品代码
     * @return 是否成功
     */
    @Override
    public Boolean deleteAllProvideCndMaster(String tntInstId,
                                             String pdInfoDscd,
                                             String pdCd) {
        // 删除提供条件主表
        pdPrvdCndMDAO.deleteAll(tntInstId, pdInfoDscd, pdCd);
        // 删除清单条件明细
        pdPrvdListCndDDAO.deleteAll(tntInstId, pdInfoDscd, pdCd);

        // Both deletes always run and their counts are ignored, so true is returned even when
        // nothing matched. They use no apply start date, so rows for every date of the product go.
        // The list condition details are removed with the master rows.
        return true;
    }

    /**
     * 产品提供条件主表DAO操作类<br/>
     *
     * @param pdPrvdCndMDAO
     *            产品提供条件主表DAO操作类
     */
    public void setPdPrvdCndMDAO(PdPrvdCndMDAO pdPrvdCndMDAO) {
        // Lets the DAO be set explicitly as well as by field injection; the last assignment wins.
        this.pdPrvdCndMDAO = pdPrvdCndMDAO;
    }

    /**
     * 产品提供条件清单明细表DAO操作类<br/>
     *
     * @param pdPrvdListCndDDAO
     *            产品提供条件清单明细表DAO操作类
     */
    public void setPdPrvdListCndDDAO(PdPrvdListCndDDAO pdPrvdListCndDDAO) {
        // Lets the DAO be set explicitly as well as by field injection; the last assignment wins.
        this.pdPrvdListCndDDAO = pdPrvdListCndDDAO;
    }

}
