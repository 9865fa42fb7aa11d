/*
 * Supplies the Me screen's three pages (the character and moment lists in public mode, then the
 * private agent list) by copying the templates held in fragments.
 */
package app.agent

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talralor.haiv2.home.me.MyMomentFragment

class MePagerAdapter(fragment: MeFragment) :
    FragmentStateAdapter(fragment) {
    val fragments = listOf(
        MyCharacterFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isPublic", true)
            }
        },
        MyMomentFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isPublic", true)
            }
        },
        AgentPrivateFragment()
    )


    override fun createFragment(position: Int): Fragment {
        val template = fragments[position]
        // Builds a new instance of the template's class by reflection with a copied Bundle, so
        // each page gets its own fragment; this needs an accessible no-argument constructor.
        return template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments?.let { Bundle(it) }
        }
    }

    override fun getItemCount() = fragments.size
}
