/*
 * Holds either the plain or the first-item binding for a challenge row and roots the holder at
 * whichever is non-null, checking itemBinding first.
 */
package app.challenge

import com.talralor.haiv2.base.BaseViewHolder
import com.talralor.haiv2.databinding.ChallengeListFirstItemBinding
import com.talralor.haiv2.databinding.ChallengeListItemBinding

class ChallengeViewHolder(
    val itemBinding: ChallengeListItemBinding?,
    val firstItemBinding: ChallengeListFirstItemBinding?
) : BaseViewHolder(itemBinding?.root ?: firstItemBinding!!.root)
