/*
 * Holds one row of the brainteaser table as a serializable value passed between screens as the
 * "brainTeaser" extra.
 */
package cn.lanrotec.android.app.brainteaser.db.vo;

import cn.lanrotec.android.app.framework.db.vo.AbstractVO;

/**
 * A row of the brainteaser table, with its type.
 */
public class BrainTeaserVO extends AbstractVO
{
	private static final long serialVersionUID = 1L;

	private int id;

	private Integer sort;

	private String answer;

	private String brainTeaser;

	/**
	 * Holds the whole type object in place of the table's integer type column; DataTest shows
	 * getById filling it, with the type's name, and update moving a teaser to whichever type is
	 * set here.
	 */
	private BrainTeaserTypeVO brainTeaserType;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public Integer getSort()
	{
		return sort;
	}

	public void setSort(Integer sort)
	{
		this.sort = sort;
	}

	public String getAnswer()
	{
		return answer;
	}

	public void setAnswer(String answer)
	{
		this.answer = answer;
	}

	public String getBrainTeaser()
	{
		return brainTeaser;
	}

	public void setBrainTeaser(String brainTeaser)
	{
		this.brainTeaser = brainTeaser;
	}

	public BrainTeaserTypeVO getBrainTeaserType()
	{
		return brainTeaserType;
	}

	public void setBrainTeaserType(BrainTeaserTypeVO brainTeaserType)
	{
		this.brainTeaserType = brainTeaserType;
	}
}
