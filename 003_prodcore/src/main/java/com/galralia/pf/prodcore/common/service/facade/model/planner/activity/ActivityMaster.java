package com.galralia.pf.prodcore.common.service.facade.model.planner.activity;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 액티비티에 대한 메타 정보
 */
public class ActivityMaster extends AbstractModel {
	/** 액티비티 ID */
	private String activityId;
	/** 액티비티명 */
	private String activityName;
	/** 파일 첨부 필요 여부 */
	private String fileNeedYn;
	/** 문자 정보 입력 필요 여부*/
	private String contentNeedYn;
	/** 액티비티 등록자명 */
	private String registUserName;
	
	/**
	 * 액티비티 ID 반환.
	 * @return 액티비티 ID
	 */
	public String getActivityId() {
		return activityId;
	}
	
	/**
	 * 액티비티 ID 설정.
	 * @param activityId 액티비티 ID
	 */
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	
	/**
	 * 액티비티명 반환.
	 * @return 액티비티명
	 */
	public String getActivityName() {
		return activityName;
	}
	
	/**
	 * 액티비티명 설정.
	 * @param activityName 액티비티명
	 */
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	
	/**
	 * 파일 첨부 필요 여부 반환.
	 * @return 파일 첨부 필요 여부
	 */
	public String getFileNeedYn() {
		return fileNeedYn;
	}
	
	/**
	 * 파일 첨부 필요 여부 설정.
	 * @param fileNeedYn 파일 첨부 필요 여부
	 */
	public void setFileNeedYn(String fileNeedYn) {
		// Flag held as a String. Nothing checks its value, and it is null until set.
		this.fileNeedYn = fileNeedYn;
	}
	
	/**
	 * 문자 정보 입력 필요 여부 반환.
	 * @return 문자 정보 입력 필요 여부 
	 */
	public String getContentNeedYn() {
		return contentNeedYn;
	}
	
	/**
	 * 문자 정보 입력 필요 여부 설정.
	 * @param contentNeedYn 문자 정보 입력 필요 여부 
	 */
	public void setContentNeedYn(String contentNeedYn) {
		this.contentNeedYn = contentNeedYn;
	}
	
	/**
	 * 등록자명 반환.
	 * @return 등록자명
	 */
	public String getRegistUserName() {
		return registUserName;
	}
	
	/**
	 * 등록자명 설정.
	 * @param registUserName 등록자명
	 */
	public void setRegistUserName(String registUserName) {
		this.registUserName = registUserName;
	}
	
	/**
	 * toString.
	 * @return ToString 생성 스트링
	 */
	@Override
	public String toString() {
		// Reflection prints every non-static, non-transient field, inherited ones included, after
		// the simple class name. The output looks like
		// ActivityMaster[activityId=A1,activityName=<null>,...]. registUserName is printed as
		// well, and a newly added field appears without a change here.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
