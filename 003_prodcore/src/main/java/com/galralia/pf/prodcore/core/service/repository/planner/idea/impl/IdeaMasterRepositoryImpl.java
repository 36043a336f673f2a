/*
 * Implements Idea Master storage by converting between facade models and PdIdeaMDO data objects
 * through IdeaCoreConverter, then passing each read or write to PdIdeaMDAO. Every CRUD method
 * takes the same three steps: convert the input, call one DAO method, then convert or test the
 * result. ID numbering is a separate call to the numbering repository, and createIdeaMaster does
 * not generate an ID itself.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.idea.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdIdeaMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIdeaMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.service.convertor.planner.idea.IdeaCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.planner.idea.IdeaMasterRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Idea Masterの登録、参照、更新を行うRepositoryです。
 */
public class IdeaMasterRepositoryImpl implements IdeaMasterRepository {

  /** pdIdeaMDAO */
  @Autowired
  private PdIdeaMDAO pdIdeaMDAO;

  /** 採番Repository */
  @Autowired
  private NumberingRepository numberingRepository;

  /**
   * {@inheritDoc}
   */
  @Override
  public IdeaMaster queryIdeaMaster(IdeaMasterOrder in) {
    // The order is converted into the same data-object type used for storage, so its fields act as
    // the key for the DAO's single-row query.
    PdIdeaMDO inDO = IdeaCoreConverter.convertIdeaMasterOrderToPdIdeaMDO(in);
    PdIdeaMDO outDO = pdIdeaMDAO.query(inDO);
    return IdeaCoreConverter.convertPdIdeaMDOToIdeaMaster(outDO);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<IdeaMaster> queryIdeaMasterList(IdeaMasterOrder in) {
    PdIdeaMDO inDO = IdeaCoreConverter.convertIdeaMasterOrderToPdIdeaMDO(in);
    // queryDynamic takes the converted object as a filter and, unlike query, returns a list, which
    // the list converter turns back into IdeaMaster models.
    List<PdIdeaMDO> outDOList = pdIdeaMDAO.queryDynamic(inDO);
    return IdeaCoreConverter.convertPdIdeaMDOListToIdeaMasterList(outDOList);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Boolean createIdeaMaster(IdeaMaster in) {
    PdIdeaMDO inDO = IdeaCoreConverter.convertIdeaMasterToPdIdeaMDO(in);
    // The insert's return value is not read, so this method reports true whenever the insert
    // returns without throwing.
    pdIdeaMDAO.insert(inDO);
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Boolean updateIdeaMaster(IdeaMaster in) {
    PdIdeaMDO inDO = IdeaCoreConverter.convertIdeaMasterToPdIdeaMDO(in);
    // Success means exactly one changed row. For example, 0 rows gives false, and 2 rows also
    // gives false.
    return pdIdeaMDAO.update(inDO) == 1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Boolean deleteIdeaMaster(IdeaMasterOrder in) {
    PdIdeaMDO inDO = IdeaCoreConverter.convertIdeaMasterOrderToPdIdeaMDO(in);
    // The delete uses the same exactly-one-row rule as the update, keyed by the data object
    // converted from the order.
    return pdIdeaMDAO.delete(inDO) == 1;
  }

  /**
   * Setter for pdIdeaMDAO.
   * @param pdIdeaMDAO pdIdeaMDAO
   */
  public void setPdIdeaMDAO(PdIdeaMDAO pdIdeaMDAO) {
      this.pdIdeaMDAO = pdIdeaMDAO;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String numberingIdeaId(String tntInstId, IdeaMaster ideaMaster) {
    // The IDEA_MASTER numbering code selects the sequence used. The tenant ID and the idea are
    // passed through unchanged for the numbering repository to build the key.
    String out = numberingRepository.getGeneratedKey(tntInstId, NumberingCodeEnum.IDEA_MASTER, ideaMaster);
    return out;
  }

  /**
   * 採番Repositoryを設定します。
   * 
   * @param numberingRepository 採番Repository
   */
  public void setNumberingRepository(NumberingRepository numberingRepository) {
    this.numberingRepository = numberingRepository;
  }

}
