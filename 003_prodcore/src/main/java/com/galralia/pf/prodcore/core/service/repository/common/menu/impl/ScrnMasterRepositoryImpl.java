package com.galralia.pf.prodcore.core.service.repository.common.menu.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdScrnMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdScrnMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.core.service.convertor.common.menu.MenuCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * ScrnMasterRepositoryImpl.
 * 
 * 화면 마스터 테이블(pd_scrn_m) Repository 클래스
 *
 */
public class ScrnMasterRepositoryImpl implements ScrnMasterRepository {

    /**
     * Populated only by Spring injection; no constructor or setter exists, so a directly
     * constructed instance leaves this null and every method fails.
     */
    @Autowired
    private PdScrnMDAO pdScrnMDAO;

    /**
     * 화면 마스터 테이블(pd_scrn_m) 조회.
     *
     * @param screenMaster(ScreenMaster)
     * @return ScreenMaster
     */
    public ScreenMaster queryScrnMaster(ScreenMaster screenMaster) {
        PdScrnMDO inDO = MenuCoreConverter.convertScrnMasterToPdScrnMDO(screenMaster);
        // The single-row DAO result goes straight to the converter. Any no-match value from the
        // DAO is passed through without a check here.
        PdScrnMDO outDO = pdScrnMDAO.query(inDO);
        return MenuCoreConverter.convertPdScrnMDOToScrnMaster(outDO);
    }

    /**
     * 화면 마스터 테이블(pd_scrn_m) 목록 조회.
     *
     * @param screenMaster(ScreenMaster)
     * @return List&lt;ScreenMaster&gt;
     */
    public List<ScreenMaster> queryScrnMasterList(ScreenMaster screenMaster) {
        PdScrnMDO inDO = MenuCoreConverter.convertScrnMasterToPdScrnMDO(screenMaster);
        // General list through the DAO's dynamic query. The validation lookup below uses the DAO's
        // queryList instead, so the two can return different rows for the same ScreenMaster.
        List<PdScrnMDO> outDOList = pdScrnMDAO.queryDynamic(inDO);
        return MenuCoreConverter.convertPdScrnMDOListToScrnMasterList(outDOList);
    }

    /**
     * 메뉴ID별 화면 마스터 목록 조회 Validation 처리.
     *
     * @param screenMaster(ScreenMaster)
     * @return List&lt;ScreenMaster&gt;
     */
    public List<ScreenMaster> queryScrnMasterListForValidation(ScreenMaster screenMaster) {
        PdScrnMDO inDO = MenuCoreConverter.convertScrnMasterToPdScrnMDO(screenMaster);
        // Calls queryList, a query separate from queryDynamic above. Changing either DAO query
        // affects only its own method.
        List<PdScrnMDO> outDOList = pdScrnMDAO.queryList(inDO);
        return MenuCoreConverter.convertPdScrnMDOListToScrnMasterList(outDOList);
    }

    /**
     * 화면 마스터 테이블(pd_scrn_m) 생성 처리.
     *
     * @param screenMaster(ScreenMaster)
     * @return Boolean
     */
    public Boolean createScrnMaster(ScreenMaster screenMaster) {
        PdScrnMDO inDO = MenuCoreConverter.convertScrnMasterToPdScrnMDO(screenMaster);
        // The insert result is not examined. True comes back whenever insert returns normally, so
        // failures surface only as exceptions.
        pdScrnMDAO.insert(inDO);
        return true;
    }

    /**
     * 화면 마스터 테이블(pd_scrn_m) 수정 처리.
     *
     * @param screenMaster(ScreenMaster)
     * @return Boolean
     */
    public Boolean updateScrnMaster(ScreenMaster screenMaster) {
        PdScrnMDO inDO = MenuCoreConverter.convertScrnMasterToPdScrnMDO(screenMaster);
        // True only when exactly one screen row was updated. No matching row returns false rather
        // than throwing.
        return pdScrnMDAO.update(inDO) == 1;
    }

    /**
     * 화면 마스터 테이블(pd_scrn_m) 삭제 처리.
     *
     * @param screenMaster(ScreenMaster)
     * @return Boolean
     */
    public Boolean deleteScrnMaster(ScreenMaster screenMaster) {
        PdScrnMDO inDO = MenuCoreConverter.convertScrnMasterToPdScrnMDO(screenMaster);
        // True only when exactly one screen row was deleted. A key that matches nothing returns
        // false.
        return pdScrnMDAO.delete(inDO) == 1;
    }

}
