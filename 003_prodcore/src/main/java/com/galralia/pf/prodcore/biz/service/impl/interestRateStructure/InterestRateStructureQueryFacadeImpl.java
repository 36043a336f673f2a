/*
 * Exposes lookups of interest rate structure masters and their product relations, plus a check of
 * a structure's content, each run through ProdcoreQueryTemplate with an anonymous callback. Every
 * callback's checkParams applies CommonValidator to the input, and its process hands that same
 * input straight to one dedicated manager's doAction, whose result becomes the Result payload.
 * Unlike the config facade, no project status lookup is made here, and only validateFormula adds a
 * field check of its own.
 */
package com.galralia.pf.prodcore.biz.service.impl.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure.InterestRateStructureQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure.InterestRateStructureMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure.InterestRateStructureMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure.InterestRateStructureValidateManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure.PdInterestRateStructureRelationQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure.ProductRelationQueryPdInterestRateStructureRelationListManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class InterestRateStructureQueryFacadeImpl implements InterestRateStructureQueryFacade {

  /**
   * Wraps each callback; the payload type of every returned Result is fixed by the callback's
   * generic parameter.
   */
  @Autowired
  private ProdcoreQueryTemplate prodcoreQueryTemplate;
  /**
   * Each manager field here serves exactly one public method; the three behind the single lookup,
   * the list lookup and validation can also be swapped through the setters at the end.
   */
  @Autowired
  private InterestRateStructureMasterQueryManager interestRateStructureMasterQueryManager;
  @Autowired
  private InterestRateStructureMasterQueryListManager interestRateStructureMasterQueryListManager;
  @Autowired
  private InterestRateStructureValidateManager interestRateStructureValidateManager;
  @Autowired
  private PdInterestRateStructureRelationQueryListManager pdInterestRateStructureRelationQueryListManager;
  @Autowired
  private ProductRelationQueryPdInterestRateStructureRelationListManager productRelationQueryPdInterestRateStructureRelationListManager;


  /**
   * Returns one master for obj; which of its fields select the record is left to the manager, so
   * only common validation is done here.
   */
  @Override
  public Result<InterestRateStructureMaster> getInterestRateStructureMaster(
      final InterestRateStructureMaster obj) {
    return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<InterestRateStructureMaster>() {
      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(obj);
      }

      @Override
      public InterestRateStructureMaster process() throws Throwable {
        return interestRateStructureMasterQueryManager.doAction(obj);
      }
    });
  }

  /**
   * Takes the same input type as the single lookup, but the list manager returns a List instead of
   * one master.
   */
  @Override
  public Result<List<InterestRateStructureMaster>> getListInterestRateStructureMaster(
      final InterestRateStructureMaster obj) {
    return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<InterestRateStructureMaster>>() {
      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(obj);
      }

      @Override
      public List<InterestRateStructureMaster> process() throws Throwable {
        return interestRateStructureMasterQueryListManager.doAction(obj);
      }
    });
  }


  /**
   * Checks a structure's content through the validate manager and returns its String result; a
   * null or empty intRtStructureContent is rejected in checkParams with MANDATORY_FIELD_EMPTY.
   */
  @Override
  public Result<String> validateFormula(final InterestRateStructureMaster obj) {
    return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<String>() {
      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(obj);
        if (StringUtil.isEmpty(obj.getIntRtStructureContent())){
          throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
      }

      @Override
      public String process() throws Throwable {
        return interestRateStructureValidateManager.doAction(obj);
      }
    });
  }

  /**
   * Keyed by a master, returns its relations inside a PdInterestRateStructureRelationWrap rather
   * than as a bare list.
   */
  @Override
  public Result<PdInterestRateStructureRelationWrap> getListPdInterestRateStructureRelation(
      final InterestRateStructureMaster obj) {
    return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<PdInterestRateStructureRelationWrap>() {
      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(obj);
      }

      @Override
      public PdInterestRateStructureRelationWrap process() throws Throwable {
        return pdInterestRateStructureRelationQueryListManager.doAction(obj);
      }
    });
  }

  /**
   * Looks up relations from the relation side: the key is a PdInterestRateStructureRelation, not a
   * master, yet the result is the same wrapper type as the method above.
   */
  @Override
  public Result<PdInterestRateStructureRelationWrap> getProductRelationQueryListPdInterestRateStructureRelation(
      final PdInterestRateStructureRelation obj) {
    return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<PdInterestRateStructureRelationWrap>() {
      @Override
      public void checkParams() {
        CommonValidator.doCommonValidate(obj);
      }

      @Override
      public PdInterestRateStructureRelationWrap process() throws Throwable {
        return productRelationQueryPdInterestRateStructureRelationListManager.doAction(obj);
      }
    });
  }

  /**
   * Replaces the manager used by validateFormula, overriding whatever autowiring set.
   */
  public void serFormulaValidateManager(
      InterestRateStructureValidateManager formulaValidateManager) {
    this.interestRateStructureValidateManager = formulaValidateManager;
  }

  /**
   * Replaces the manager behind getInterestRateStructureMaster, overriding the autowired one.
   */
  public void setFormulaMasterQueryManager(
      InterestRateStructureMasterQueryManager formulaMasterQueryManager) {
    this.interestRateStructureMasterQueryManager = formulaMasterQueryManager;
  }

  /**
   * Replaces the manager behind getListInterestRateStructureMaster, overriding the autowired one.
   */
  public void setFormulaMasterQueryListManager(
      InterestRateStructureMasterQueryListManager formulaMasterQueryListManager) {
    this.interestRateStructureMasterQueryListManager = formulaMasterQueryListManager;
  }
}
