/*
 * Represents one node of a parsed rule tree: a numeric type, raw text, ordered child nodes, a
 * parent link and a depth. Tree creates nodes from tokens, links parents and children, and fills
 * depth through countDepth. getNodeData returns the raw text for any type, while getData returns
 * it only for type 2 and turns type 4 text into a rule distinction code.
 */
package com.galralia.pf.prodcore.core.engine.util.treeparser;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitAplyRuleDistinctionCodeEnum;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Node {
	
	private int type;
	private String data;
	private List<Node> argumentList;
	/**
	 * Holds -1 until Tree.countDepth runs; leaves then get 0 and each parent one more than its
	 * deepest child.
	 */
	private int depth;	
	private String nodeId;
	private int matchCnt;
	private Node parent;

	/**
	 * Children start as null rather than an empty list, so callers must check getArgumentList
	 * before iterating.
	 */
	Node(int type, String data) {
		this.type = type;
		this.data = data;
		this.argumentList = null;
		this.depth = -1;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * A type 4 text that is no known name and lacks "match", one digit and a comma (as in
	 * "match2,") falls through into default and yields null, as every type other than 2 and 4
	 * does.
	 */
	public String getData() {
		switch (type) {
			case 2:
				return data;
			case 4:
				// function names map to their rule distinction codes
				if(StringUtil.equals(data, "min")){
					return BenefitAplyRuleDistinctionCodeEnum.MIN.getCode();
				}else if(StringUtil.equals(data, "max")){
					return BenefitAplyRuleDistinctionCodeEnum.MAX.getCode();
				}else if(StringUtil.equals(data, "sum")){
					return BenefitAplyRuleDistinctionCodeEnum.SUM.getCode();
				}else if(StringUtil.equals(data, "multiply")){
					return BenefitAplyRuleDistinctionCodeEnum.MULTIPLY.getCode();	
				}else if(StringUtil.equals(data, "avg")){
					return BenefitAplyRuleDistinctionCodeEnum.AVG.getCode();
				}else if(StringUtil.equals(data, "priority")){
					return BenefitAplyRuleDistinctionCodeEnum.PRIRTY.getCode();
				}else if(StringUtil.equals(data, "and")){
					return BenefitAplyRuleDistinctionCodeEnum.AND.getCode();
				}else if(StringUtil.equals(data, "or")){
					return BenefitAplyRuleDistinctionCodeEnum.OR.getCode();
				}else if(StringUtil.equals(data, "not")){
					return BenefitAplyRuleDistinctionCodeEnum.NOT.getCode();
				}else if(StringUtil.equals(data, "less")){
					return BenefitAplyRuleDistinctionCodeEnum.LESS.getCode();
				}else if(StringUtil.equals(data, "more")){
					return BenefitAplyRuleDistinctionCodeEnum.MORE.getCode();
				}else if(StringUtil.equals(data, "equal")){
					return BenefitAplyRuleDistinctionCodeEnum.EQUAL.getCode();
				}else if(StringUtil.equals(data, "not_equal")){
					return BenefitAplyRuleDistinctionCodeEnum.NOT_EQUAL.getCode();
				}else if(StringUtil.equals(data, "less_equal")){
					return BenefitAplyRuleDistinctionCodeEnum.LESS_EQUAL.getCode();
				}else if(StringUtil.equals(data, "more_equal")){
					return BenefitAplyRuleDistinctionCodeEnum.MORE_EQUAL.getCode();
				}else{
					Pattern p = Pattern.compile("match[0-9],");
					Matcher m = p.matcher(data);
					if(m.find()){
						return BenefitAplyRuleDistinctionCodeEnum.MATCH.getCode();
					}
				}
			default:
				return null;
		}
	}

	public void setData(String data) {
		this.data = data;
	}

	public List<Node> getArgumentList() {
		return argumentList;
	}

	public void setArgumentList(List<Node> argumentList) {
		this.argumentList = argumentList;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
	
	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	
	public String getNodeData() {
		return this.data;

	}
	
	/**
	 * Accepts one digit only: "match3," gives 3, but "match12," fails the pattern and the stored
	 * field comes back. On a match every "match" and "," is removed and the rest parsed, so
	 * "match3,x" leaves "3x" and parseInt throws NumberFormatException.
	 */
	public int getMatchCnt(){
		Pattern p = Pattern.compile("match[0-9],");
		Matcher m = p.matcher(data);
		if(m.find()){
			String cnt = data.replace("match", "").replace(",", "");
			if(StringUtil.isNotEmpty(cnt)){
				this.matchCnt = Integer.parseInt(cnt);
			}
		}
		return matchCnt;
		
	}

	public void setMatchCnt(int matchCnt) {
		this.matchCnt = matchCnt;
	}
	
	public Node getParent() {
		return parent;
	}

	public void setParent(Node parent) {
		this.parent = parent;
	}
}
