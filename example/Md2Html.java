import com.tortavia.Markdown2Html;
import com.tortavia.Unit;

/**
 * Turns a Markdown file into an HTML page:
 * java -cp target/classes example/Md2Html.java IN.md OUT.html [CONFIG_PATH]
 */
public class Md2Html {
	public static void main(String[] args) {
		Markdown2Html.init(args.length > 2 ? args[2] : "./");
		Markdown2Html.loadMdFormat();
		Markdown2Html.initHighlightSty();
		Markdown2Html.loadHeader();
		Markdown2Html.loadStyle();
		Markdown2Html.loadFont();
		Markdown2Html.loadActionFrame();
		Markdown2Html.loadActionMenuBtn(30, 30);
		Markdown2Html.loadTableList();
		Markdown2Html.loadPlugin();
		Markdown2Html.setMdText(Unit.read(args[0]));
		Markdown2Html.analysis();
		Unit.writer(args[1], Markdown2Html.getHtmlCode());
	}
}
