/*
 * Accepts maintenance requests for base interest masters, common codes, marketing priority, files,
 * multi-language items, tenant institutions, user info, numbering, dynamic call classes and
 * product relations. Each request is routed through ProdcoreHandleTemplate.execute with an
 * anonymous ProdcoreHandleCallBack. In every callback, checkParams holds the input checks. Its
 * process step hands the same input and context to ProdcoreEngine.doAction, keyed by a
 * ProdcoreHandleObjType and a ProdcoreHandleActionType, and casts the returned object to the
 * method's result type. The two injected collaborators are the only state the class holds. Several
 * checkParams bodies also ask the engine for a project status and write it onto the same input
 * object that process passes on.
 */
package com.galralia.pf.prodcore.biz.service.impl.common;

import com.galralia.common.error.Result;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriorityWrap;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetailWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMasterWrap;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class CommonConfigFacadeImpl implements CommonConfigFacade {
  /**
   * Runs each callback built below; what a facade method returns is whatever execute produces as a
   * Result from that callback.
   */
  @Autowired
  private ProdcoreHandleTemplate prodcoreHandleTemplate;
  /**
   * Dispatch target for every process step, and also the source of the project status used in the
   * base interest and marketing priority checks.
   */
  @Autowired
  private ProdcoreEngine         prodcoreEngine;

  /**
   * Saves a batch of base interest rows. Unless the context is an emergency, checkParams checks
   * each row's dates against a cutoff before the batch is dispatched with BASE_INTEREST_MASTER and
   * SAVE.
   */
  @Override
  public Result<Boolean> saveBaseInterestMaster(final BaseInterestMasterWrap in,
                                                final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        // Common validation comes first; if it throws, the engine is never asked for the project
        // status.
        CommonValidator.doCommonValidate(in);
        // The project status is looked up from the tenant institution id and project id and stored
        // on the input itself, so the wrap given to doAction in process carries it.
        in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
        // Date rules are skipped in an emergency context and when the list is null or empty, so an
        // empty batch goes on to the engine with no date checks.
        if (!productOperationContext.isEmergency() && in != null
            && CollectionUtils.isNotEmpty(in.getBaseInterestMasterList())) {
          // Rows are checked in list order and the first violation throws, so one bad row rejects
          // the whole batch. The cutoff is DateUtil.getDayBegin of now plus
          // CommonContextManager.getAddDaysAmount() days. The start-date rule applies only to rows
          // flagged as added; the end-date rule applies to every row.
          for (BaseInterestMaster baseInt : in.getBaseInterestMasterList()) {
            // 関連起動日は過去時点を選択してはいけない
            if (baseInt.isAdd()
                && baseInt.getApplyStartDate().before(DateUtil.getDayBegin(DateUtil.addDays(new Date(),
                    CommonContextManager.getAddDaysAmount())))) {
              throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST);
            }
            // 適用終了日は過去時点を選択してはいけない
            if (baseInt.getApplyEndDate()
                .before(DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())))) {
              throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
            }
            // 関連起動日は適用終了日より前でなければならない
            if (baseInt.getApplyStartDate().compareTo(baseInt.getApplyEndDate()) >= 0) {
              throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
            }
          }
        }
      }

      @Override
      public Boolean process() throws Throwable {
        // The doAction result is cast to Boolean; a value of any other type would surface as a
        // ClassCastException inside process.
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.BASE_INTEREST_MASTER,
            ProdcoreHandleActionType.SAVE);
      }
    });
  }

  /**
   * Deletes base interest rows. Outside an emergency, a row cannot be deleted if its apply start
   * date falls before the cutoff computed in checkParams.
   */
  @Override
  public Result<Boolean> deleteBaseInterestMaster(final BaseInterestMasterWrap in,
                                                  final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
        in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
        if (!productOperationContext.isEmergency() && in != null
            && CollectionUtils.isNotEmpty(in.getBaseInterestMasterList())) {
          for (BaseInterestMaster baseInt : in.getBaseInterestMasterList()) {
            // Here the offset is a fixed one day rather than
            // CommonContextManager.getAddDaysAmount(), and the check covers every row, not just
            // added ones; end dates are not examined. Example: with a cutoff of 11 March 00:00, a
            // row starting 10 March throws PD_REL_SAVE_CANNOT_DELETE_IF_PAST, while a row starting
            // 11 March goes on to the engine.
            if (baseInt.getApplyStartDate().before(DateUtil.getDayBegin(DateUtil.addDays(new Date(), 1L)))) {
              throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_DELETE_IF_PAST);
            }
          }
        }
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.BASE_INTEREST_MASTER,
            ProdcoreHandleActionType.DELETE);
      }
    });
  }

  /**
   * Unlike the update and delete variants, create returns what the engine hands back, cast to
   * CommonCodeMaster, rather than a Boolean flag.
   */
  @Override
  public Result<CommonCodeMaster> createCommonCodeMaster(final CommonCodeMaster in,
                                                         final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CommonCodeMaster>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public CommonCodeMaster process() throws Throwable {
        return (CommonCodeMaster) prodcoreEngine.doAction(in, productOperationContext,
            ProdcoreHandleObjType.COMMON_CODE_MASTER, ProdcoreHandleActionType.CREATE);
      }
    });
  }

  /**
   * Create, update and delete of a code master differ only in the action type passed to the
   * engine. All three validate with CommonValidator alone.
   */
  @Override
  public Result<Boolean> updateCommonCodeMaster(final CommonCodeMaster in,
                                                final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.COMMON_CODE_MASTER,
            ProdcoreHandleActionType.UPDATE);
      }
    });
  }

  @Override
  public Result<Boolean> deleteCommonCodeMaster(final CommonCodeMaster in,
                                                final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.COMMON_CODE_MASTER,
            ProdcoreHandleActionType.DELETE);
      }
    });
  }

  /**
   * Single code detail create; as with the master, the engine's result is returned cast to the
   * detail type.
   */
  @Override
  public Result<CommonCodeDetail> createCommonCodeDetail(final CommonCodeDetail in,
                                                         final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CommonCodeDetail>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public CommonCodeDetail process() throws Throwable {
        return (CommonCodeDetail) prodcoreEngine.doAction(in, productOperationContext,
            ProdcoreHandleObjType.COMMON_CODE_DETAIL, ProdcoreHandleActionType.CREATE);
      }
    });
  }

  @Override
  public Result<Boolean> updateCommonCodeDetail(final CommonCodeDetail in,
                                                final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.COMMON_CODE_DETAIL,
            ProdcoreHandleActionType.UPDATE);
      }
    });
  }

  @Override
  public Result<Boolean> deleteCommonCodeDetail(final CommonCodeDetail in,
                                                final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.COMMON_CODE_DETAIL,
            ProdcoreHandleActionType.DELETE);
      }
    });
  }

  /**
   * Batch counterpart of the single-detail methods. It sends a CommonCodeDetailWrap under the same
   * COMMON_CODE_DETAIL object type, told apart from them only by the SAVE action.
   */
  @Override
  public Result<Boolean> saveCommonCodeDetail(final CommonCodeDetailWrap in,
                                              final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.COMMON_CODE_DETAIL,
            ProdcoreHandleActionType.SAVE);
      }
    });
  }

  /**
   * Marketing priority save and delete both store the engine's project status on the wrap after
   * common validation, as the base interest methods do, but apply no date rules.
   */
  @Override
  public Result<Boolean> savePdMarketingPriority(final PdMarketingPriorityWrap in,
                                                 final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
        in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
            ProdcoreHandleObjType.PD_MARKETING_PRIORITY, ProdcoreHandleActionType.SAVE);
      }
    });
  }

  @Override
  public Result<Boolean> deletePdMarketingPriority(final PdMarketingPriorityWrap in,
                                                   final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
        in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
            ProdcoreHandleObjType.PD_MARKETING_PRIORITY, ProdcoreHandleActionType.DELETE);
      }
    });
  }

  /**
   * The common file save validates only with CommonValidator and dispatches as COMMON_FILE with
   * SAVE.
   */
  @Override
  public Result<Boolean> saveCommonFile(final CommonFileMaster in,
                                        final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.COMMON_FILE,
            ProdcoreHandleActionType.SAVE);
      }
    });
  }

  /**
   * checkParams is empty, so the wrap reaches the engine with no validation or project status
   * lookup in this class. The same holds for the tenant institution, user info and both numbering
   * methods below.
   */
  @Override
  public Result<Boolean>
      saveMultiLanguageItemManagementMaster(final MultiLanguageItemManagementMasterWrap in,
                                            final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.MULTILANGUAGE,
            ProdcoreHandleActionType.SAVE);
      }
    });
  }

  @Override
  public Result<Boolean>
      saveTenantInstitutionManagementMaster(final TenantInstitutionManagementMasterWrap in,
                                            final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.TENANT_INSTITUTION,
            ProdcoreHandleActionType.SAVE);
      }
    });
  }

  /**
   * Dispatched as USER_INFO_LAST_LOGIN_DT with the UPDATE action; the UserInfo goes to the engine
   * as passed in.
   */
  @Override
  public Result<Boolean> updateUserInfoByLastLogoutDt(final UserInfo in,
                                                      final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
            ProdcoreHandleObjType.USER_INFO_LAST_LOGIN_DT, ProdcoreHandleActionType.UPDATE);
      }
    });
  }

  @Override
  public Result<Boolean> saveNumberingManagementMaster(final NumberingManagementMasterWrap in,
                                                       final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.NUMBERING,
            ProdcoreHandleActionType.SAVE);
      }
    });
  }

  /**
   * Takes the same NumberingManagementMasterWrap as saveNumberingManagementMaster and differs only
   * in giving the engine the object type NUMBERING_PREFIX.
   */
  @Override
  public Result<Boolean> saveNumberingManagementPreFix(final NumberingManagementMasterWrap in,
                                                       final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.NUMBERING_PREFIX,
            ProdcoreHandleActionType.SAVE);
      }
    });
  }

  /**
   * The dynamic call class and product relation saves both run common validation and then dispatch
   * with SAVE, as CLASS and PD_RELATION_CONFIG respectively.
   */
  @Override
  public Result<Boolean> saveDynamicCallClassMaster(final DynamicCallClassMasterWrap in,
                                                    final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CLASS,
            ProdcoreHandleActionType.SAVE);
      }
    });
  }

  @Override
  public Result<Boolean> savePdRelationConfiguration(final PdRelationConfigurationWrap in,
                                                     final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.PD_RELATION_CONFIG,
            ProdcoreHandleActionType.SAVE);
      }
    });
  }

  public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
    this.prodcoreHandleTemplate = prodcoreHandleTemplate;
  }

  public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
    this.prodcoreEngine = prodcoreEngine;
  }

}
