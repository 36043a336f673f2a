/*
 * Fetches one idea and sets its registUserName to the last modifier's staff name. query reads the
 * idea for the order, then resolves the user from the tenant instance and the last-modifier staff
 * ID. When the user lookup returns null, it falls back to the staff ID itself. check accepts every
 * order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.idea;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.idea.IdeaMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class IdeaMasterQueryManager extends ProdcoreQueryManager<IdeaMasterOrder, IdeaMaster> {

    /** ideaMasterRepository */
    @Autowired
    private IdeaMasterRepository ideaMasterRepository;
    
    /** userInfoRepository */
    @Autowired
    private UserInfoRepository userInfoRepository;

    @Override
    protected void check(IdeaMasterOrder parameter) {
    }

    @Override
    protected IdeaMaster query(IdeaMasterOrder parameter) {
        // The result is dereferenced on the next lines, so this path needs the repository to
        // return a non-null idea.
        IdeaMaster result = ideaMasterRepository.queryIdeaMaster(parameter);
        
        UserInfo userInfoIn = new UserInfo();
        userInfoIn.setTntInstId(parameter.getTntInstId());
        userInfoIn.setStaffId(result.getLastModifier());
        UserInfo userInfoOut = userInfoRepository.getUserInfo(userInfoIn);
        if(userInfoOut!= null) {
            result.setRegistUserName(userInfoOut.getStaffName());
        }else {
            // Same fallback as the list query: a lastModifier with no matching user is shown as
            // that value unchanged.
            result.setRegistUserName(result.getLastModifier());
        }
        return result;
    }

    /**
     * @param ideaMasterRepository セットする ideaMasterRepository
     */
    public void setIdeaMasterRepository(IdeaMasterRepository ideaMasterRepository) {
        this.ideaMasterRepository = ideaMasterRepository;
    }

    /**
     * @param userInfoRepository セットする userInfoRepository
     */
    public void setUserInfoRepository(UserInfoRepository userInfoRepository) {
        this.userInfoRepository = userInfoRepository;
    }

}
