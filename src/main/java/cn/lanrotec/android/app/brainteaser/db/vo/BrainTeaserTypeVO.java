/*
 * Holds one row of the brainteasertype table (id, sort, name) as a serializable value that the
 * DAOs fill and that screens pass to each other as the "type" intent extra.
 */
package cn.lanrotec.android.app.brainteaser.db.vo;

import cn.lanrotec.android.app.framework.db.vo.AbstractVO;

/**
 * A row of the brainteasertype table.
 */
public class BrainTeaserTypeVO extends AbstractVO
{
	private static final long serialVersionUID = 1L;

	private int id;

	private Integer sort;

	private String name;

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

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
