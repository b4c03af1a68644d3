// Stand-in for Minecraft's AdvancementProgress (not the real class): which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> granted = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.criteria = advancement.getCriteriaNames();
	}

	/** Grants a criterion; true when it is one of the advancement's and was not yet granted. */
	public boolean grantProgress(String criterion) {
		return criteria.contains(criterion) && granted.add(criterion);
	}

	public boolean isDone() {
		// Needs every criterion; Minecraft's own progress needs just one from each requirement
		// group.
		return !criteria.isEmpty() && granted.containsAll(criteria);
	}

	public boolean m_8193_() {
		return isDone();
	}

	/** The criteria not yet granted (a new list, safe to iterate while granting). */
	public Iterable<String> getRemainingCriteria() {
		List<String> left = new ArrayList<>();
		for (String c : criteria)
			if (!granted.contains(c))
				left.add(c);
		return left;
	}

	public Iterable<String> m_8219_() {
		return getRemainingCriteria();
	}

}
