/*
 * Lists the ideas matching an order and fills in a display name for each one's last modifier.
 * query loads the list from the idea repository. For each entry it looks up the user by tenant
 * instance and last-modifier staff ID and writes that user's staff name. When no user is found, it
 * writes the raw last-modifier value instead. check accepts every order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.idea;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.idea.IdeaMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class IdeaMasterQueryListManager extends ProdcoreQueryManager<IdeaMasterOrder, List<IdeaMaster>> {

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
    protected List<IdeaMaster> query(IdeaMasterOrder param) {
        List<IdeaMaster> result = ideaMasterRepository.queryIdeaMasterList(param);
        
        // One user lookup is made per entry, so a list of 20 ideas costs 20 extra repository
        // calls. Entries are changed in place, and the same list object is returned.
        for(IdeaMaster entry : result) {
            UserInfo userInfoIn = new UserInfo();
            userInfoIn.setTntInstId(param.getTntInstId());
            userInfoIn.setStaffId(entry.getLastModifier());
            UserInfo userInfoOut = userInfoRepository.getUserInfo(userInfoIn);
            if(userInfoOut!= null) {
                entry.setRegistUserName(userInfoOut.getStaffName());
            }else {
                // The fallback keeps the name field filled. A lastModifier with no matching user
                // is shown as that value itself.
                entry.setRegistUserName(entry.getLastModifier());
            }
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
