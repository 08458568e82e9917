// The TOC dialog: a click on the menu button (img#bt) shows div#thediv, the next click hides it.
document.addEventListener("DOMContentLoaded", function () {
	var button = document.getElementById("bt");
	var dialog = document.getElementById("thediv");
	if (button && dialog) {
		button.addEventListener("click", function () {
			dialog.style.display = dialog.style.display == "none" ? "block" : "none";
		});
	}
});
