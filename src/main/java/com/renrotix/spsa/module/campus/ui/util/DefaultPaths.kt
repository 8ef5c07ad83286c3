/*
 * Turns a CapamaniaData level list into three colored MGroup rows of MPath segments for a campus
 * map. Levels are filtered by school and sorted from the highest nivel_nro down. Each level is
 * then placed on a segment at a fraction between 0 and 1, with a grey bitmap and a colored bitmap.
 * loadPath splits each school into exactly three segments through sizeSubList and adds start and
 * end marker images, while loadPathDynamic makes one segment per chunk of five levels. Both
 * methods share currentY: they reset it to padingL, and each new segment starts at its current
 * value and ends at the value increment() returns, so segments stack end to end in creation order.
 */
package com.renrotix.spsa.module.campus.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log

import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.model.CapamaniaData
import com.renrotix.spsa.module.campus.model.CapamaniaNivel
import com.renrotix.spsa.module.campus.ui.graph.BimapHelper
import com.renrotix.spsa.module.campus.ui.graph.MGroup
import com.renrotix.spsa.module.campus.ui.graph.MPath
import com.renrotix.spsa.module.campus.ui.graph.MPoint

/**
 * All bitmaps and dimensions are read from the context resources once, at construction, and are
 * reused by every path built afterwards.
 */
class DefaultPaths(val context: Context) {

    // iconos con grafos
    val bm: Bitmap = BimapHelper.imgResToBitmap(context, R.drawable.ic_bt_grey)

    val btStart: Bitmap = BimapHelper.imgResToBitmap(context, R.drawable.ic_start_grey)
    /**
     * Both load methods reset currentY to this value, so the first increment() returns padingL
     * plus one drawLineSum.
     */
    val padingL: Float = context.resources.getDimension(R.dimen.drawLinePadingL)
    /**
     * Running second coordinate shared by both load methods; it changes only through increment()
     * and the resets, and a segment's start reads it before its end calls increment().
     */
    private var currentY: Float = 0F
    /**
     * Used as the first MPoint coordinate of every point built here, so only the second coordinate
     * varies between segments.
     */
    val base: Float = context.resources.getDimension(R.dimen.sizebase)
    /**
     * Second coordinate of the very first segment's start point, used there instead of currentY.
     */
    val puntoBase: Float = context.resources.getDimension(R.dimen.puntoBase)
    /**
     * Adds the drawLineSum dimension to currentY and returns the new value; with padingL 100 and
     * drawLineSum 50, successive calls after a reset return 150, 200 and 250.
     */
    private fun increment(): Float {
        currentY += context.resources.getDimension(R.dimen.drawLineSum)
        return currentY
    }

    /**
     * Colored counterparts of bm, one per school group, always passed as the second bitmap to
     * addLevel next to bm.
     */
    val bmAmarillo = BimapHelper.imgResToBitmap(context, R.drawable.ic_bt_yellow)
    val bmAnaranjado = BimapHelper.imgResToBitmap(context, R.drawable.ic_bt_orange)
    val bmVerder = BimapHelper.imgResToBitmap(context, R.drawable.ic_bt_green)

    // iconos sin grafos
    val btStartColor: Bitmap = BimapHelper.imgResToBitmap(context, R.drawable.ic_start_color)
    /**
     * Marker images placed at position 1.0 of a segment in loadPath, passed as both bitmap
     * arguments and with a final argument of true.
     */
    val imgCaja: Bitmap = BimapHelper.imgResToBitmap(context, R.drawable.ic_caja)
    val imgDispensa: Bitmap = BimapHelper.imgResToBitmap(context, R.drawable.ic_dispensa)
    val imgEstante: Bitmap = BimapHelper.imgResToBitmap(context, R.drawable.ic_estante)

    /**
     * Returns true when any level in the list has nivel_nro equal to valor; a null list or only
     * null numbers give false, and the loop runs to the end even after a match.
     */
    private fun getstatus(lsit: List<CapamaniaNivel>?, valor: Int): Boolean {
        var found = false
        lsit?.forEach {
            if (it.nivel_nro != null) {
                if (it.nivel_nro == valor)
                    found = true
            }
        }
        return found
    }

    /**
     * Builds three groups of three segments each, in the order yellow, green, orange; the first
     * split range of each school goes on that group's first segment, and nine increment() calls
     * place the nine segments end to end.
     */
    fun loadPath(allLevels: CapamaniaData): List<MGroup> {
        val list: MutableList<MGroup> = mutableListOf()
        // A null niveles becomes three empty lists, which still yields three groups whose segments
        // hold only the marker images.
        val knowledgeSPSA =
            allLevels.niveles?.filter { it.escuela == SchoolEnum.KNOWLEDGE_SPSA.type } ?: emptyList()
        val mandela = allLevels.niveles?.filter { it.escuela == SchoolEnum.MANDELA.type } ?: emptyList()
        val technical = allLevels.niveles?.filter { it.escuela == SchoolEnum.TECHNICAL.type } ?: emptyList()


        var listKnowledge0: MutableList<CapamaniaNivel> = mutableListOf()
        var listKnowledge1: MutableList<CapamaniaNivel> = mutableListOf()
        var listKnowledge2: MutableList<CapamaniaNivel> = mutableListOf()

        // The callback receives the last index of each range; split2 always equals size - 1, so
        // every sorted level lands in exactly one of the three lists.
        sizeSubList(knowledgeSPSA.size) { split0, split1, split2 ->
            knowledgeSPSA.sortedByDescending { it.nivel_nro }.forEachIndexed { index, value ->
                when {
                    index in 0..split0 -> {
                        listKnowledge0.add(value)
                    }
                    split0 + 1 <= index && split1 >= index -> {
                        listKnowledge1.add(value)
                    }
                    split1 + 1 <= index && split2 >= index -> {
                        listKnowledge2.add(value)
                    }
                }
            }

        }

        // Resetting here makes repeated calls produce the same coordinates instead of continuing
        // below the previous result.
        currentY = padingL
        // Only this first segment starts at puntoBase; arguments run left to right, so each later
        // segment reads currentY before its own increment() and starts where the previous one
        // ended.
        val namarillos = MPath(
            MPoint(base, puntoBase),
            MPoint(base, increment()),
            0)

        val namarillosB = MPath(
            MPoint(base, currentY),
            MPoint(base, increment()),
            1)
        val amarillos = MPath(
            MPoint(base, currentY),
            MPoint(base, increment()),
            0)
        // Positions start at 0: three levels get a step of 1/3 and sit at 0, 0.33 and 0.67, which
        // leaves 1.0 for the marker; a single level sits at 0.
        val nMyLKnowlede0 = if (listKnowledge0.size > 1) {
            1f / listKnowledge0.size
        } else {
            0f
        }
        // A level counts as completed whenever completados is anything other than the string "0".
        listKnowledge0.forEachIndexed { index, nivel ->
            namarillos.addLevel(
                index * nMyLKnowlede0,
                bm,
                bmAmarillo,
                nivel.nivel_nro.toString(),
                nivel.completados != "0",
                context,
                false
            )
        }
        // End marker of the first yellow segment; its completed flag comes from the first,
        // highest-numbered level of the second range, and is false when that range is empty.
        namarillos.addLevel(
            1.0F,
            imgDispensa,
            imgDispensa,
            "0",
            getLevelCompleted(listKnowledge1),
            context,
            true
        )
        // Positions start one step in: three levels sit at 0.33, 0.67 and 1.0, so the last lands
        // on the segment end; a single level sits at 0.5.
        val stepB3 = if (listKnowledge1.size > 1) {
            1f / listKnowledge1.size
        } else {
            0.5f
        }
        listKnowledge1.forEachIndexed { index, nivel ->
            namarillosB.addLevel(
                (index + 1) * stepB3,
                bm,
                bmAmarillo,
                nivel.nivel_nro.toString(),
                nivel.completados != "0",
                context,
                false
            )
        }

        // Dividing by size + 1 keeps both ends free: three levels sit at 0.25, 0.5 and 0.75.
        val step2 = if (listKnowledge2.size > 1) {
            1f / (listKnowledge2.size + 1)
        } else {
            0.5f
        }
        listKnowledge2.forEachIndexed { index, nivel ->
            amarillos.addLevel(
                (index + 1) * step2,
                bm,
                bmAmarillo,
                nivel.nivel_nro.toString(),
                nivel.completados != "0",
                context,
                false
            )
        }

        val tmpListKnowledge: MutableList<MPath> =
            mutableListOf(namarillos, namarillosB, amarillos)
        // Each group keeps its segments in drawing order together with the school color.
        list.add(MGroup(tmpListKnowledge.toList(), Color.parseColor("#faaf3f")))

        var listMandela0: MutableList<CapamaniaNivel> = mutableListOf()
        var listMandela1: MutableList<CapamaniaNivel> = mutableListOf()
        var listMandela2: MutableList<CapamaniaNivel> = mutableListOf()

        sizeSubList(mandela.size) { split0, split1, split2 ->
            mandela.sortedByDescending { it.nivel_nro }.forEachIndexed { index, value ->
                when {
                    index in 0..split0 -> {
                        listMandela0.add(value)
                    }
                    split0 + 1 <= index && split1 >= index -> {
                        listMandela1.add(value)
                    }
                    split1 + 1 <= index && split2 >= index -> {
                        listMandela2.add(value)
                    }
                }
            }
        }
        // The type keeps alternating across groups: yellow used 0, 1, 0, green continues with 1,
        // 0, 1, and orange with 0, 1, 0.
        val nverdesA = MPath(
            MPoint(base, currentY),
            MPoint(base, increment()),
            1)
        val nverdesB = MPath(
            MPoint(base, currentY),
            MPoint(base, increment()),
            0)
        val nverdesC = MPath(
            MPoint(base, currentY),
            MPoint(base, increment()),
            1)
        // Start image at position 0 with a fixed label; its completed flag follows the
        // highest-numbered level of the first green range.
        nverdesA.addLevel(
            0F,
            btStartColor,
            btStartColor,
            "102",
            getLevelCompleted(listMandela0),
            context,
            false
        )
        // Same spacing as the third yellow segment: two levels sit at 0.33 and 0.67.
        val stepA3 = if (listMandela0.size > 1) {
            1f / (listMandela0.size + 1)
        } else {
            0.5f
        }
        listMandela0.forEachIndexed { index, nivel ->
            nverdesA.addLevel(
                (index + 1) * stepA3,
                bm,
                bmVerder,
                nivel.nivel_nro.toString(),
                nivel.completados != "0",
                context,
                false
            )
        }
        // End marker of the first green segment, marked completed according to the first level of
        // the second range.
        nverdesA.addLevel(
            1.0F,
            imgEstante,
            imgEstante,
            "0",
            getLevelCompleted(listMandela1),
            context,
            true
        )

        // Two levels sit at 0.5 and 1.0; a single level sits at 0.5.
        val stepB1 = if (listMandela1.size > 1) {
            1f / listMandela1.size
        } else {
            0.5f
        }
        listMandela1.forEachIndexed { index, nivel ->
            nverdesB.addLevel(
                (index + 1) * stepB1,
                bm,
                bmVerder,
                nivel.nivel_nro.toString(),
                nivel.completados != "0",
                context,
                false
            )
        }

        val stepC1 = if (listMandela2.size > 1) {
            1f / (listMandela2.size + 1)
        } else {
            0.5f
        }
        listMandela2.forEachIndexed { index, nivel ->
            nverdesC.addLevel(
                (index + 1) * stepC1,
                bm,
                bmVerder,
                nivel.nivel_nro.toString(),
                nivel.completados != "0",
                context,
                false
            )
        }

        val tmpListMandela: MutableList<MPath> = mutableListOf(nverdesA, nverdesB, nverdesC)
        list.add(MGroup(tmpListMandela.toList(), Color.parseColor("#0d9d4d")))

        var listTech0: MutableList<CapamaniaNivel> = mutableListOf()
        var listTech1: MutableList<CapamaniaNivel> = mutableListOf()
        var listTech2: MutableList<CapamaniaNivel> = mutableListOf()

        sizeSubList(technical.size) { split0, split1, split2 ->
            technical.sortedByDescending { it.nivel_nro }.forEachIndexed { index, value ->
                when {
                    index in 0..split0 -> {
                        listTech0.add(value)
                    }
                    split0 + 1 <= index && split1 >= index -> {
                        listTech1.add(value)
                    }
                    split1 + 1 <= index && split2 >= index -> {
                        listTech2.add(value)
                    }
                }
            }
        }

        val ranjasA = MPath(
            MPoint(base, currentY),
            MPoint(base, increment()),
            0)
        val ranjasB = MPath(
            MPoint(base, currentY),
            MPoint(base, increment()),
            1)
        val ranjasC = MPath(
            MPoint(base, currentY),
            MPoint(base, increment()),
            0)
        // Start image for the orange group; its completed flag follows the first level of
        // listTech0.
        ranjasA.addLevel(
            0F,
            btStartColor,
            btStartColor,
            "101",
            getLevelCompleted(listTech0),
            context,
            false
        )
        // A single level here gets a step of 1 and sits at 1.0, the segment end; three levels sit
        // at 0.33, 0.67 and 1.0.
        val stepA = if (listTech0.size > 1) {
            1f / listTech0.size
        } else {
            1f
        }

        listTech0.forEachIndexed { index, nivel ->
            ranjasA.addLevel(
                (index + 1) * stepA,
                bm,
                bmAnaranjado,
                nivel.nivel_nro.toString(),
                nivel.completados != "0",
                context,
                false
            )
        }

        val stepB = if (listTech1.size > 1) {
            1f / (listTech1.size + 1)
        } else {
            0.5f
        }
        listTech1.forEachIndexed { index, nivel ->
            ranjasB.addLevel(
                (index + 1) * stepB,
                bm,
                bmAnaranjado,
                nivel.nivel_nro.toString(),
                nivel.completados != "0",
                context,
                false
            )
        }
        // End marker of the second orange segment, marked completed according to the first level
        // of the third range.
        ranjasB.addLevel(
            1.0F,
            imgCaja,
            imgCaja,
            "0",
            getLevelCompleted(listTech2),
            context,
            true
        )

        // A single level again lands at 1.0; two levels sit at 0.5 and 1.0.
        val stepC = if (listTech2.size > 1) {
            1f / listTech2.size
        } else {
            1f
        }
        listTech2.forEachIndexed { index, nivel ->
            ranjasC.addLevel(
                (index + 1) * stepC,
                bm,
                bmAnaranjado,
                nivel.nivel_nro.toString(),
                nivel.completados != "0",
                context,
                false
            )
        }

        val tmpListRanjas: MutableList<MPath> = mutableListOf(ranjasA, ranjasB, ranjasC)
        list.add(MGroup(tmpListRanjas.toList(), Color.parseColor("#f37820")))

        return list
    }

    /**
     * Reads the first element, which in the callers' descending lists is the highest nivel_nro; an
     * empty list counts as not completed.
     */
    private fun getLevelCompleted(school: List<CapamaniaNivel>): Boolean {
        return if (!school.isNullOrEmpty()) school.first().completados != "0" else false
    }

    // Splits a list of the given size into three consecutive ranges and passes their last indices
    private fun sizeSubList(size: Int, sizeLists: (split0: Int, split1: Int, split2: Int) -> Unit) {

        // Ranges are count or count + 1 long, and the extra items go to the later ranges: size 9
        // gives 2, 5, 8; size 10 gives 2, 5, 9; size 11 gives 2, 6, 10, that is 3, 4 and 4 items.
        val count = size / 3
        val rem = size % 3
        var split0 = 0
        var split1 = 0
        var split2 = 0

        // For size 1, split0 and split1 are -1 and split2 is 0, so the only item falls in the
        // third range; size 2 gives -1, 0, 1; size 0 gives -1 for all three, so every range is
        // empty.
        when (rem) {
            0 -> {
                split0 = count * 1 - 1
                split1 = count * 2 - 1
                split2 = count * 3 - 1
            }
            1 -> {
                split0 = count * 1 - 1
                split1 = count * 2 - 1
                split2 = count * 3
            }
            2 -> {
                split0 = count * 1 - 1
                split1 = count * 2
                split2 = count * 3 + 1
            }
        }
        // The callback runs before this method returns, so the callers' lists are filled by the
        // time they build segments.
        sizeLists.invoke(split0, split1, split2)
    }

    /**
     * Builds the same three colored groups, but each school's sorted levels are cut into chunks of
     * five and each chunk becomes its own segment; 12 levels give segments of 5, 5 and 2, and an
     * empty school gives a group with no segments.
     */
    fun loadPathDynamic(allLevels: CapamaniaData): List<MGroup> {
        val list: MutableList<MGroup> = mutableListOf()
        val knowledgeSPSA =
            allLevels.niveles?.filter { it.escuela == SchoolEnum.KNOWLEDGE_SPSA.type } ?: emptyList()
        val mandela = allLevels.niveles?.filter { it.escuela == SchoolEnum.MANDELA.type } ?: emptyList()
        val technical = allLevels.niveles?.filter { it.escuela == SchoolEnum.TECHNICAL.type } ?: emptyList()

        // Same reset as loadPath, so coordinates do not depend on earlier calls.
        currentY = padingL

        // KNOWLEDGE SPSA YELLOW
        val listKnowledge = knowledgeSPSA.sortedByDescending { it.nivel_nro }.chunked(5).mapIndexed { index, list ->
            Log.e(":)", "listKnowledge index -> $index  -- list.size -> ${list.size}")
            // Only the first yellow chunk starts at puntoBase; here the type alternates by chunk
            // index and restarts at 0 for each school, unlike loadPath.
            MPath(
                MPoint(
                    base,
                    if (index == 0) puntoBase else currentY
                ),
                MPoint(base, increment()),
                type = if (index % 2 == 0) 0 else 1
            ).apply {
                // Positions start at 0: five levels sit at 0, 0.2, 0.4, 0.6 and 0.8; a single
                // level sits at 0.
                val step1 = if (list.size > 1) {
                    1f / list.size
                } else {
                    0.0f
                }

                // This index shadows the chunk index, so positions depend only on the level's
                // place within its chunk.
                list.forEachIndexed { index, item ->
                    addLevel(
                        step1 * index,
                        bm,
                        bmAmarillo,
                        item.nivel_nro.toString(),
                        item.completados != "0",
                        context,
                        false
                    )
                }
            }
        }
        list.add(MGroup(listKnowledge.toList(), Color.parseColor("#faaf3f")))

        //  KNOWLEDGE MANDELA GREEN
        val listMandela = mandela.sortedByDescending { it.nivel_nro }.chunked(5).mapIndexed { index, list ->
            Log.e(":)", "listKnowledge index -> $index  -- list.size -> ${list.size}")
            // Green chunks continue from the value currentY reached after the last yellow chunk,
            // so the groups stay end to end.
            MPath(
                MPoint(base, currentY),
                MPoint(base, increment()),
                type = if (index % 2 == 0) 0 else 1
            ).apply {

                // Positions start one step in: five levels sit at 0.2 to 1.0; a lone level gets a
                // step of 0 and so sits at 0.
                val step1 = if (list.size > 1) {
                    1f / list.size
                } else {
                    0.0f
                }

                list.forEachIndexed { index, item ->
                    addLevel(
                        step1 * (index + 1),
                        bm,
                        bmVerder,
                        item.nivel_nro.toString(),
                        item.completados != "0",
                        context,
                        false
                    )
                }
            }
        }
        list.add(MGroup(listMandela.toList(), Color.parseColor("#0d9d4d")))

        var listTech0: MutableList<CapamaniaNivel> = mutableListOf()
        var listTech1: MutableList<CapamaniaNivel> = mutableListOf()
        var listTech2: MutableList<CapamaniaNivel> = mutableListOf()

        sizeSubList(technical.size) { split0, split1, split2 ->
            technical.sortedByDescending { it.nivel_nro }.forEachIndexed { index, value ->
                when {
                    index in 0..split0 -> {
                        listTech0.add(value)
                    }
                    split0 + 1 <= index && split1 >= index -> {
                        listTech1.add(value)
                    }
                    split1 + 1 <= index && split2 >= index -> {
                        listTech2.add(value)
                    }
                }
            }
        }

        //  TECHNICAL ORANGE
        val listTechnical = technical.sortedByDescending { it.nivel_nro }.chunked(5).mapIndexed { index, list ->
            Log.e(":)", "listKnowledge index -> $index  -- list.size -> ${list.size}")
            // Orange chunks follow the last green chunk in the same way.
            MPath(
                MPoint(base, currentY),
                MPoint(base, increment()),
                type = if (index % 2 == 0) 0 else 1
            ).apply {
                // A lone orange level gets a step of 1 and sits at 1.0; two levels sit at 0.5 and
                // 1.0.
                val step1 = if (list.size > 1) {
                    1f / list.size
                } else {
                    1f
                }
                list.forEachIndexed { index, item ->
                    addLevel(
                        step1 * (index + 1),
                        bm,
                        bmAnaranjado,
                        item.nivel_nro.toString(),
                        item.completados != "0",
                        context,
                        false
                    )
                }
            }
        }
        list.add(MGroup(listTechnical.toList(), Color.parseColor("#f37820")))

        // Groups come back in yellow, green, orange order, the same order as in loadPath.
        return list
    }
}
