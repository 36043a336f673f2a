/*
 * Applies staff records queued in an interface table to the user table, as one batch step. handle
 * reads every interface row whose business-process result code is NEW. For each row it inserts,
 * updates or deletes the user named by the row's code, under the tenant taken from the parameter,
 * and a delete also removes that user's role relations. Each row is then written back with
 * SUCCESS, or with ERROR if its processing threw, so one bad row does not stop the rest. The run
 * executes inside the single transaction opened by the base class doAction, and returns true when
 * it completes.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.batch;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.BusinessProcessResultCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.EaiSendDataProcessTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.batch.UserInterface;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.batch.UserInterfaceRepository;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleUserRelationRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class UserInfoSaveJobManager extends ProdcoreHandleManager<UserInterface, Boolean> {
    protected static final Logger               logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    UserInterfaceRepository userInterfaceRepository;
    @Autowired
    UserInfoRepository      userInfoRepository;
    @Autowired
    RoleUserRelationRepository roleUserRelationRepository;   

    @Override
    protected void check(UserInterface parameter, ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(UserInterface parameter, ProductOperationContext context) {
    	
    	// The tenant comes from the parameter and is applied to every row, while rows are selected
    	// by result code alone.
    	String tntInstId = parameter.getTntInstId();
    	
    	// 1.接口表에서 업무(직원, 사용권한) 데이터(UserInterface form)를 읽어 온다.
    		List<UserInterface> apiUserList = userInterfaceRepository.getUserInterfaceListByBizPrcsRsltCd(BusinessProcessResultCodeEnum.NEW.getCode());
        	// A null list skips all processing and the method still returns true.
        	if(apiUserList != null) {
        		if(logger.isDebugEnabled()) {
        			logger.debug("#### Total number of read user: {}", apiUserList.size());
        		}
        		
        		String staffId;
        		String staffNm;
				// 2.이 업무(직원, 사용권한) 데이터를 처리한다.
        		for(UserInterface apiUser : apiUserList) {
        			staffId = apiUser.getCode();
        			staffNm = apiUser.getName();
        			
        			String bizProcessResultCode = BusinessProcessResultCodeEnum.SUCCESS.getCode();
        			try {
        				// If getByCode yields null, switching on it throws NullPointerException,
        				// which the catch below turns into ERROR for this row. A code whose
        				// constant has no case here changes nothing and leaves the status at
        				// SUCCESS.
        				switch( EaiSendDataProcessTypeCodeEnum.getByCode(apiUser.getEaiSendDataProcessTypeCode())) {
	        				case INSERT:
	        					{
		        					if(logger.isDebugEnabled()) {
		            					logger.debug("#### INSERT: {} / {}", staffId, staffNm);
		            				}
		        					userInfoRepository.createUser(tntInstId, staffId, staffNm, "CHANGE_ME",/*code*/"BatchJob");
		        				}
		        				break;
		        			case UPDATE:
		        				{
		        					UserInfo in = new UserInfo();
		        					in.setTntInstId(tntInstId);
		        					in.setStaffId(staffId);
		        					// The user is looked up by tenant and staff id to choose
		        					// between creating and updating. As a result, an UPDATE row
		        					// for an unknown user still ends up creating the user.
		        					UserInfo out = userInfoRepository.getUserInfo(in);
		        					
		        					// 当前客服人员表不存在信息新增信息（信息不存在更新到新增）
		        					if(out == null) {
		        						if(logger.isDebugEnabled()) {
			            					logger.debug("#### UPDATE: {} / {}", staffId, staffNm);
			            				}
		        						userInfoRepository.createUser(tntInstId, staffId, staffNm, "CHANGE_ME",/*code*/"BatchJob");
		        					} else {    // 当前客服人员表存在相应信息更新信息
		        						if(logger.isDebugEnabled()) {
			            					logger.debug("#### INSERT: {} / {}", staffId, staffNm);
			            				}
		        						userInfoRepository.updateUser(tntInstId, staffId, staffNm, "CHANGE_ME",/*code*/"BatchJob");	        						
		        					}	        					
		        				}
		        				break;
		        			case DELETE:
		        			    {
		        			        // 删除客服人员
		        			        if(logger.isDebugEnabled()) {
                                        logger.debug("#### DELETE: {} / {}", staffId, staffNm);
                                    }
		        			        userInfoRepository.deleteUser(tntInstId, staffId);
		        			        
		        			        // 删除上面人员与角色的关系
		        			        RoleUserRelation in1 = new RoleUserRelation();
		        			        in1.setTntInstId(tntInstId);
		        			        in1.setStaffId(staffId);
		        			        // Relations are fetched by tenant and staff id after the user
		        			        // row is deleted, and are removed one at a time. A null list
		        			        // would throw inside the try and mark the row ERROR.
		        			        List<RoleUserRelation> out1 = roleUserRelationRepository.queryRoleUserRelationList(in1);
		        			        for(RoleUserRelation rel : out1) {
		        			            roleUserRelationRepository.deleteRoleUserRelation(rel);
		        			        }
		        			        
		        			    }
		        			    break;
	        			}
        			} catch(Exception exception) {
        				// Any exception from the branch above is caught here, so the loop goes on
        				// to the next row instead of ending the batch.
        				bizProcessResultCode = BusinessProcessResultCodeEnum.ERROR.getCode();
        				logger.error("#### User interface processing failed: {} / {}", staffId, staffNm, exception);
        			}
        			
        			// 3.处理此业务(员工, 权限)数据, 重刷此业务(员工, 权限)数据的状态
        			String bizProcessErrorId = null;
        			// Runs for every row, whether it succeeded or failed, keyed by the row's EAI
        			// creation date and sequence number. It sets the SUCCESS or ERROR code and
        			// passes a null error id. This call sits outside the try, so if it throws,
        			// handle fails and the whole transaction rolls back.
        			userInterfaceRepository.updateUserInterfaceBizPrcs(
        					apiUser.getEaiSendDataCreationDate(), 
        					apiUser.getEaiSendDataCreationSequenceNumber(), 
        					bizProcessResultCode, 
        					bizProcessErrorId);
        		}
        	}
    	
        return true;
    }

	public void setUserInterfaceRepository(UserInterfaceRepository userInterfaceRepository) {
		this.userInterfaceRepository = userInterfaceRepository;
	}

	public void setUserInfoRepository(UserInfoRepository userInfoRepository) {
		this.userInfoRepository = userInfoRepository;
	}
	
}
