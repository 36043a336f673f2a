/*
 * Exposes write operations on interest rate structure masters and on product-to-structure
 * relations, each run through ProdcoreHandleTemplate with an anonymous callback. Each callback's
 * checkParams runs the common validation, asks ProdcoreEngine for the project status and stores it
 * on the input object, then rejects missing mandatory fields with MANDATORY_FIELD_EMPTY. Its
 * process passes that same input, now carrying the status, to ProdcoreEngine.doAction with an
 * object type and action, and casts the engine's result to the callback's type.
 */
package com.galralia.pf.prodcore.biz.service.impl.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure.InterestRateStructureConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class InterestRateStructureConfigFacadeImpl implements
    InterestRateStructureConfigFacade {

  /**
   * Runs the callbacks built below; the Result each method returns comes from this template.
   */
  @Autowired
  private ProdcoreHandleTemplate prodcoreHandleTemplate;

  /**
   * Used twice per operation: once in checkParams to resolve project status, once in process to
   * perform the action.
   */
  @Autowired
  private ProdcoreEngine prodcoreEngine;

  /**
   * Unlike update and delete, create does not require intRtStructureCode; only the two apply dates
   * are mandatory.
   */
  @Override
  public Result<InterestRateStructureMaster> createInterestRateStructureMaster(
      final InterestRateStructureMaster in,
      final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<InterestRateStructureMaster>() {
      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
        // Project status is written onto the input before the field checks, so the object later
        // handed to doAction carries it; the lookup still happens even when the date check below
        // then throws.
        in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
        if (in.getApplyStartDate()==null ||in.getApplyEndDate()==null){
          throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
      }

      @Override
      public InterestRateStructureMaster process() throws Throwable {
        // The cast relies on the engine's CREATE handler for INT_RT_STRUCTURE_MASTER returning an
        // InterestRateStructureMaster; any other return type fails with ClassCastException.
        return (InterestRateStructureMaster) prodcoreEngine.doAction(in, productOperationContext,
            ProdcoreHandleObjType.INT_RT_STRUCTURE_MASTER, ProdcoreHandleActionType.CREATE);
      }
    });
  }

  /**
   * Requires the structure code as well as both apply dates; a null or empty code, as judged by
   * StringUtil.isEmpty, throws MANDATORY_FIELD_EMPTY from checkParams.
   */
  @Override
  public Result<InterestRateStructureMaster> updateInterestRateStructureMaster(
      final InterestRateStructureMaster in,
      final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<InterestRateStructureMaster>() {
      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
        in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
        if (StringUtil.isEmpty(in.getIntRtStructureCode()) ||in.getApplyStartDate()==null ||in.getApplyEndDate()==null){
          throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
      }

      @Override
      public InterestRateStructureMaster process() throws Throwable {
        return (InterestRateStructureMaster) prodcoreEngine.doAction(in, productOperationContext,
            ProdcoreHandleObjType.INT_RT_STRUCTURE_MASTER, ProdcoreHandleActionType.UPDATE);
      }
    });
  }

  /**
   * Deletes through INT_RT_STRUCTURE_MASTER with DELETE and returns the engine's Boolean; its
   * checks match update, so both apply dates must be set even for a delete.
   */
  @Override
  public Result<Boolean> deleteFormulaMaster(final InterestRateStructureMaster in,
      final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
        in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
        if (StringUtil.isEmpty(in.getIntRtStructureCode()) ||in.getApplyStartDate()==null ||in.getApplyEndDate()==null){
          throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
      }

      @Override
      public Boolean process() throws Throwable {
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
            ProdcoreHandleObjType.INT_RT_STRUCTURE_MASTER, ProdcoreHandleActionType.DELETE);
      }
    });
  }

  /**
   * Saves a batch of product-to-structure relations held in the wrapper; the only field check is
   * on relList, where CollectionUtils.isEmpty treats null and an empty list alike, and status
   * comes from the wrapper's own tenant and project ids.
   */
  @Override
  public Result<Boolean> savePdInterestRateStructureRelation(
      final PdInterestRateStructureRelationWrap in,
      final ProductOperationContext productOperationContext) {
    return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(in);
        in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
        if (CollectionUtils.isEmpty(in.getRelList())) {
          throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
      }

      @Override
      public Boolean process() throws Throwable {
        // Uses SAVE on PD_INT_RT_STRUCTURE_RELATION rather than CREATE or UPDATE, so the engine
        // receives the whole wrapper with its list in a single call.
        return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
            ProdcoreHandleObjType.PD_INT_RT_STRUCTURE_RELATION, ProdcoreHandleActionType.SAVE);
      }
    });
  }

}
