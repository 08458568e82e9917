/*
 * Converts a Markdown table into an HTML node tree. thead holds the header line and tbodys holds
 * the following lines, which addTbodys must fill before makeHtml runs. makeHtml splits each line
 * on '|'. It treats the first body line as an alignment row when it starts with a dash marker and
 * turns those markers into CSS text-align values. It then builds div > table > thead/tbody,
 * marking every second data row with class "alt".
 */
package com.garraLin.base;

import com.torvaNix.FontModification;
import com.torvaNix.TorvaNix;
import com.torvaNix.ValueMap;
import com.tortavia.Unit;
import com.garraLin.FaceEntity;
import com.garraLin.GarraLin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 表格实体类
 */
public class mdBaseTableEntity extends GarraLin{

    // 首列文本段落
    public String thead;
    // 内容段落组
    public List<String> tbodys;
    // 是否使用样式
    public Boolean isStyle;
    // 样式配置
    public int[] iStytles;


    /**
     * The header line is the content itself; body lines arrive later through addTbodys.
     */
    public mdBaseTableEntity(String keyWord,String content){
        super(MdBaseType.TYPE_TABLE,keyWord,content);
        this.tbodys = new ArrayList<>();
        this.isStyle = false;
        this.thead = content;
    }


    /**
     * thead stays null here, so setThead must be called before makeHtml, whose first split would
     * otherwise throw a NullPointerException.
     */
    public mdBaseTableEntity(){
        this.tbodys = new ArrayList<>();
        this.isStyle = false;
    }


    public String getThead() {
        return thead;
    }

    public void setThead(String thead) {
        this.thead = thead;
    }

    public List<String> getTbodys() {
        return tbodys;
    }

    public void addTbodys(String tbody){
        this.tbodys.add(tbody);
    }

    public void setTbodys(List<String> tbodys) {
        this.tbodys = tbodys;
    }

    /**
     * 实现 htmlBody 内容 并 更新Html 成员
     */
    @Override
    public void makeHtml(){

        htmlBody = new TorvaNix("div ", "align=\"left\"");
        TorvaNix tDiv = new TorvaNix("table ", "border=\"1\" class=\"custom_tb\"");
        TorvaNix html_thead = new TorvaNix("thead");

        // 处理 表头行
        String[] str_theads = this.thead.split("\\|");
        // The text before the first pipe is dropped. Example "| Name | Age |" splits into ["", "
        // Name ", " Age "], because split discards trailing empties, so only Name and Age become
        // headers.
        str_theads[0] = null;

        // 首个内容行可能是对齐配置行
        String strAlignment = this.tbodys.isEmpty() ? "" : this.tbodys.get(0).trim();
        // With no body lines this splits "" into [""], which no alignment prefix matches.
        String[] alignments = strAlignment.trim().split("\\|");


        // 是否存在配置行
        this.isStyle = false;
        // Only a row whose leading pipe is followed by '-' or ':-', with at most one space
        // between, counts as an alignment row. A row without a leading pipe is treated as data.
        if (strAlignment.indexOf("|:-")==0||
                strAlignment.indexOf("|-")==0 ||
                strAlignment.indexOf("| -") == 0 ||
                strAlignment.indexOf("| :-") == 0){
            // styleIndex counts only non-blank cells, so results are packed from index 0 and
            // overwrite the leading blank. "|:--|--:|:-:|" gives left, right, center at 0..2. A
            // cell with colons on both sides or neither gets center. The row is then nulled so it
            // is skipped later.
            this.isStyle = true;
            int styleIndex = 0;
            for (String cell:alignments){
                if (cell.trim().length()>0){
                    cell = cell.trim();
                    // 判断 左右
                    if (cell.startsWith(":-")&&(!cell.endsWith("-:"))){
                        // 靠左
                        alignments[styleIndex] = "text-align:left";
                    }else if (cell.endsWith("-:")&&(!cell.startsWith(":-"))){
                        // 靠右
                        alignments[styleIndex] = "text-align:right";
                    }else{
                        // 居中
                        alignments[styleIndex] = "text-align:center";
                    }
                    // 标准移动自增
                    styleIndex++;
                }
            }
            //  清除被占位的内容值
            this.tbodys.set(0,null);
        }


        // 链接Theads
        TorvaNix html_Head_tr = new TorvaNix("tr");
        // headIndex advances only for non-blank headers, pairing the nth visible header with the
        // nth alignment.
        int headIndex = 0;
        for (String str_thead:str_theads){
            // 非空判定
            if (str_thead==null)
                continue;
            if (str_thead.trim().length()>0){
                TorvaNix html_th = new TorvaNix("th");
                // Header text gets line breaks as <br />, then faces, then links, then font
                // modification; body cells apply fonts before links.
                str_thead = str_thead.replaceAll("(\r\n|\n)" ,"<br />");
                str_thead = FaceEntity.scanFace(FaceEntity.mfaces, str_thead);
                str_thead = Unit.MdMultifLinkModification(html_th, str_thead);
                str_thead = FontModification.fontModification(html_th,str_thead);

                TorvaNix html_body = new TorvaNix("body");
                html_body.addText(str_thead);
                if (isStyle){
                    ValueMap valueDQ = new ValueMap("style",alignments[headIndex]);
                    html_th.addValue(valueDQ);
                    headIndex++;
                }
                html_th.addSubnode(html_body);
                html_Head_tr.addSubnode(html_th);

            }
        }
        html_thead.addSubnode(html_Head_tr);
        tDiv.addSubnode(html_thead);

        if (tbodys.size() == 0)
            return;
        TorvaNix html_tbody = new TorvaNix("tbody");
        int rowNo = 0;
        // 链接tbodys
        for (String str_bodys:this.tbodys){
            if (str_bodys == null)
                continue;
            // Padding each pipe makes the segment after the last pipe " " instead of an empty
            // string, so split keeps it. Example "|a||b|" becomes ["", " a", " ", " b", " "], and
            // the blank ends are nulled below.
            str_bodys = str_bodys.replaceAll("\\|","\\| ");
            String[] str_tbody = str_bodys.split("\\|");
            // Only blank edge segments are removed, so a row without a leading pipe keeps its
            // first cell.
            if (str_tbody[0].trim().length() == 0)
                str_tbody[0] = null;
            if (str_tbody[str_tbody.length - 1].trim().length() == 0)
                str_tbody[str_tbody.length - 1] = null;
            TorvaNix html_tbody_tr = new TorvaNix("tr");
            // rowNo counts only rows that are not null, so after the alignment row is skipped,
            // data rows 2, 4, … get class "alt".
            rowNo++;
            // alignIndex counts every cell that is not null, blank ones included, so alignment
            // follows column position.
            int alignIndex = 0;
            for (String cell:str_tbody){
                if (cell!= null){

                    TorvaNix html_th = new TorvaNix("td");

                    if ((rowNo % 2) == 0)
                        html_th.addValue("class=\"alt\"");
                    if (isStyle){
                        ValueMap valueDQ = new ValueMap("style",alignments[alignIndex++]);
                        html_th.addValue(valueDQ);
                    }
                    if (cell.trim().length()>0){
                        // A '.' past the first character sends the cell through Unit.makeLine
                        // before face, font and link processing.
                        if (cell.indexOf(".")>0){
                            cell = Unit.makeLine(cell);
                        }
                        cell = FaceEntity.scanFace(FaceEntity.mfaces, cell);
                        cell = FontModification.fontModification(html_th, cell);
                        cell = Unit.MdMultifLinkModification(html_th, cell);
                    }

                    TorvaNix html_body = new TorvaNix("body");
                    html_body.addText(cell);

                    html_th.addSubnode(html_body);
                    html_tbody_tr.addSubnode(html_th);
                }
            }
            html_tbody.addSubnode(html_tbody_tr);
        }
        tDiv.addSubnode(html_tbody);
        htmlBody.addSubnode(tDiv);


    }


    /**
     * Uses the iterator's remove so that every match can be deleted during the loop without a
     * ConcurrentModificationException. Calling equals on each item means the list must hold no
     * null elements.
     */
    public static void removeFromList(List<String> list, String target) {
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) {
            String item = iter.next();
            if (item.equals(target)) {
                iter.remove();
            }
        }
    }


    @Override
    public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
        return false;
    }
}
